/*
 * Builds the profile tab. Its header shows either a login prompt with the default avatar or the
 * stored user name over a blurred background, and three rows open bought courses, all courses, or
 * the host's settings callback. onCreateView looks up every view before onclickAction wires the
 * listeners, since each registration needs its field set. The settings row and the avatar call
 * HomePagesActivity methods through a cast of the context, so the fragment must be hosted by that
 * activity. Visibility changes and resume/pause feed Umeng analytics.
 */
package com.pridero.index.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridero.global.projectInfo.ProjectInfo;
import com.pridero.global.tools.UIUtils;
import com.pridero.global.tools.UMStatistic;
import com.pridero.index.activity.AllCourseActivity;
import com.pridero.index.activity.BuyedCourseActivity;
import com.pridero.index.activity.HomePagesActivity;
import com.pridero.index.cview.ShapeCornerRoundImage;
import com.pridero.p21.R;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class MeFragment extends Fragment {
    private TextView username;


    private RelativeLayout cell_one;
    private RelativeLayout cell_two;
    private RelativeLayout cell_three;

    private ShapeCornerRoundImage headimage;
    private ImageView headbgimageView;
    private RelativeLayout rl_head_bg;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // container supplies the inflation context, so this needs a non-null container; the view
        // is inflated unattached and returned for the fragment manager to add.
        View view=View.inflate(container.getContext(), R.layout.fragment_me,null);
        headimage= view.findViewById(R.id.me_headimg);
        username=view.findViewById(R.id.me_username);
        headbgimageView=view.findViewById(R.id.back_img);
        rl_head_bg=view.findViewById(R.id.rl_head_bg);
        UIUtils.setGaosiImageview(R.drawable.default_avatar,headbgimageView);
        cell_one = view.findViewById(R.id.cell_one);
        cell_two = view.findViewById(R.id.cell_two);
        cell_three = view.findViewById(R.id.cell_three);

        // Must run after the findViewById calls above, because it uses every field from cell_one
        // through headimage.
        onclickAction();

        //设置头像和用户名
        if (ProjectInfo.getUserId()=="") {
            username.setText("请登录");
            UIUtils.setGaosiImageview(R.drawable.default_avatar,headbgimageView);
            headimage.setImageResource(R.drawable.default_avatar);//设置头像

        }else{
            username.setText(ProjectInfo.getUserName());
            UIUtils.setGaosiImageview(R.drawable.shouji,headbgimageView);
            headimage.setImageResource(R.drawable.shouji);//设置头像
        }
        return view;
    }

    /**
     * Repeats the header logic from onCreateView so it can be re-applied to an existing view;
     * calling it before onCreateView hits null fields.
     */
    public void beginLoadView(){
        //设置头像和用户名
        if (ProjectInfo.getUserId()=="") {
            username.setText("请登录");
            UIUtils.setGaosiImageview(R.drawable.default_avatar,headbgimageView);
            headimage.setImageResource(R.drawable.default_avatar);//设置头像
        }else{
            username.setText(ProjectInfo.getUserName());
            UIUtils.setGaosiImageview(R.drawable.shouji,headbgimageView);
            headimage.setImageResource(R.drawable.shouji);//设置头像
        }
    }

    public void onclickAction(){
        cell_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到已购买课程
                Intent  intent=new Intent();
                intent.setClass(getContext(),BuyedCourseActivity.class);
                getContext().startActivity(intent);
            }
        });

        cell_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到全部课程
                Intent  intent=new Intent();
                intent.setClass(getContext(),AllCourseActivity.class);
                getContext().startActivity(intent);
            }
        });

        // The cast requires the hosting context to be HomePagesActivity; any other host throws
        // ClassCastException on click, and the same holds for the avatar below.
        cell_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到设置界面
                ((HomePagesActivity) getContext()).isSettingCallBack(ProjectInfo.getUserId());
            }
        });
        // Avatar taps do nothing for a signed-in user; only the no-id case reaches
        // isLoginCallBack.
        headimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //读取用户id
                String  userId=ProjectInfo.getUserId();
                //如果不存在id,跳转到登录界面
                if(userId==""){
                    ((HomePagesActivity) getContext()).isLoginCallBack(userId);
                }
            }
        });


    }
    /**
     * 我的页面，友盟统计
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The event is sent only when the fragment becomes visible through a show/hide
        // transaction, not when it is hidden.
        if (!hidden) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("xiaFangAnNiu","我的");
            UMStatistic.postUMEvent(getContext(), 0, "dian_xuan_xia_bu_cai_dan",hashMap, 0);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd under the same page name in onPause, so the time between resume
        // and pause is recorded as one page view.
        MobclickAgent.onPageStart("MeFragment"); //统计页面
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MeFragment");
    }
}
