/*
 * Shows one page of the home pager; tapping its image opens the DirLoad screen with the fixed Cid
 * "816". xUtils inflates the layout named by @ContentView and binds the image field and the click
 * handler. newInstance stores the version string both in a static field and in the arguments, and
 * OpenDirWin reads the static field.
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

import com.pridero.p21.DirLoad;
import com.pridero.p21.R;
import com.pridero.zcw.activity.ListeningMainCompatActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.index_fragment_d)
public class D_fragment extends Fragment {

    @ViewInject(R.id.f4_img)
    private ImageView f4_img;

    //版本参数
    private static String VerInfo="";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return x.view().inject(this, inflater, container);

    }

    public static D_fragment newInstance(String VerInfo) {
        // The static field is overwritten on every call, so OpenDirWin on any instance sends the
        // value from the latest newInstance, not from this instance's arguments.
        D_fragment.VerInfo=VerInfo;
        D_fragment f = new D_fragment();
        //绑定参数
        Bundle bundle = new Bundle();
        bundle.putString("verInfo",VerInfo);
        f.setArguments(bundle);

        return f;
    }
    /* 控件点击事件 */
    @Event(value = {R.id.f4_img})
    private void getEvent(View view){
        switch (view.getId()) {
            case R.id.f1_img:
                OpenLisWin("");
                break;
            case R.id.f4_img:
                // Request code 11 is also used by OpenLisWin, so a returned result cannot be told
                // apart by request code alone.
                OpenDirWin("816");
                break;
        }
    }

    private void OpenLisWin(String Cid) {
        //跳转到浏览界面
        Intent intent = new Intent();
        intent.setClass(getActivity(), ListeningMainCompatActivity.class);
        startActivityForResult(intent, 11);
        // Called right after the launch so the two custom animations apply to that transition.
        getActivity().overridePendingTransition(R.anim.infromright,
                R.anim.outtoleft);
    }

    private void OpenDirWin(String Cid){
        //跳转到浏览界面
        Intent intent = new Intent();
        intent.putExtra("Cid", Cid);
        intent.putExtra("verInfo", VerInfo);
        intent.setClass(getActivity(), DirLoad.class);
        startActivityForResult(intent, 11);
        getActivity().overridePendingTransition(R.anim.infromright,
                R.anim.outtoleft);
    }

}
