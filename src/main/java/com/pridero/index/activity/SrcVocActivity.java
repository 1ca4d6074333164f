/*
 * Runs a four-page home screen: a ViewPager of fragments sits above four tab icons, tapping a tab
 * moves the pager, and each page change recolors the screen and swaps the icons. onCreate only
 * styles the bars. The pager, fragments and listeners are set up later in the loadHomePage
 * override, which calls initView, which in turn builds the adapter in initdata and decodes the tab
 * bitmaps. Tab taps arrive through the xUtils @Event method, which only sets the pager position.
 * The onPageSelected listener then does all the visual work, so taps and swipes share one styling
 * step.
 */
package com.pridero.index.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pridero.global.baseClass.BaseHomeCompatActivity;
import com.pridero.index.fragment.A_fragment;
import com.pridero.index.fragment.B_fragment;
import com.pridero.index.fragment.C_fragment;
import com.pridero.index.fragment.D_fragment;
import com.pridero.index.fragment.FragmentAdapter;
import com.pridero.p21.R;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_src)
public class SrcVocActivity extends BaseHomeCompatActivity{

    private List<Fragment> fragmentList;
    private FragmentAdapter fragmentAdapter;

    @ViewInject(R.id.main_viewpager)
    private ViewPager main_viewpager;
    @ViewInject(R.id.index_one)
    private ImageView index_one;
    @ViewInject(R.id.index_two)
    private ImageView index_two;
    @ViewInject(R.id.index_three)
    private ImageView index_three;
    @ViewInject(R.id.index_four)
    private ImageView index_four;

    @ViewInject(R.id.viewgroup)
    private LinearLayout viewgroup;
    @ViewInject(R.id.tar)
    private LinearLayout tar_linearLayout;
    private Bitmap bitmap;
    private String[] bitmapspath_top;
    private String[] bitmapspath_bottom;
    private List<Bitmap> bitmaps_top;
    private List<Bitmap> bitmaps_bottom;

    @Override
    protected void downloadFile() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //对上下导航栏进行设置配色
        settingTarLinearLayoutStyle();

    }

    @Override
    protected void loadHomePage() {
        initView();

        final EditText edt = findViewById(R.id.ttt);
        Button btn = findViewById(R.id.bbb);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text is passed unchanged as the Cid, including an empty string when
                // the box is blank.
                OpenDirWin(edt.getText().toString());
            }
        });
    }

    private void initView() {
        setPageTitleText("");
        //修改背景色
        changeBgColor(Color.parseColor("#45a3f5"));

        //预加载
        main_viewpager.setOffscreenPageLimit(3);
        // With the limit of 3 set just above and four pages, every fragment stays alive on either
        // side of the current one, so swiping never recreates A, D, B or C.
        initdata();
        initBitmap();

        /*
            * 监听页面滑动，改变底部背景色
            * */
        main_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Each case paints the tab strip and the page background the same color and swaps
                // all four tab icons. Positions follow fragmentList order, so case 1 is
                // D_fragment: tapping index_two selects item 1 and yields #fbc460. Positions
                // outside 0–3 match no case and change nothing.
                switch (position) {
                    case 0:
                        viewgroup.setBackgroundColor(Color.parseColor("#45a3f5"));
                        changeBgColor(Color.parseColor("#45a3f5"));
                        index_one.setImageResource(R.drawable.home_0_index_img_synl);
                        index_two.setImageResource(R.drawable.home_0_img_enghlish);
                        index_three.setImageResource(R.drawable.home_0_img_2_sgn);
                        index_four.setImageResource(R.drawable.home_0_img_ys);
                        break;
                    case 1:
                        viewgroup.setBackgroundColor(Color.parseColor("#fbc460"));
                        changeBgColor(Color.parseColor("#fbc460"));
                        index_one.setImageResource(R.drawable.img_synl);
                        index_two.setImageResource(R.drawable.index_img_enghlish);
                        index_three.setImageResource(R.drawable.home_0_img_2_sgn);
                        index_four.setImageResource(R.drawable.home_0_img_ys);
                        break;
                    case 2:
                        viewgroup.setBackgroundColor(Color.parseColor("#27cf80"));
                        changeBgColor(Color.parseColor("#27cf80"));
                        index_one.setImageResource(R.drawable.img_synl);
                        index_two.setImageResource(R.drawable.home_0_img_enghlish);
                        index_three.setImageResource(R.drawable.index_img_xgn);
                        index_four.setImageResource(R.drawable.home_0_img_ys);
                        break;
                    case 3:
                        viewgroup.setBackgroundColor(Color.parseColor("#b748a3"));
                        changeBgColor(Color.parseColor("#b748a3"));
                        index_one.setImageResource(R.drawable.img_synl);
                        index_two.setImageResource(R.drawable.home_0_img_enghlish);
                        index_three.setImageResource(R.drawable.home_0_img_2_sgn);
                        index_four.setImageResource(R.drawable.index_img_ys);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    private void initdata() {
        fragmentList = new ArrayList<Fragment>();
        // All four fragments receive the inherited verInfo at creation; D_fragment also keeps it
        // in a static field shared by all its instances.
        A_fragment a_fragment = A_fragment.newInstance(verInfo);
        B_fragment b_fragment = B_fragment.newInstance(verInfo);
        C_fragment c_fragment = C_fragment.newInstance(verInfo);
        D_fragment d_fragment = D_fragment.newInstance(verInfo);
        fragmentList.add(a_fragment);
        // Insertion order, not letter order, sets page positions: A at 0, D at 1, B at 2, C at 3.
        fragmentList.add(d_fragment);
        fragmentList.add(b_fragment);
        fragmentList.add(c_fragment);

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),fragmentList);
        main_viewpager.setAdapter(fragmentAdapter);
    }

    // Decodes the tab images kept at bitmapspath_top/bottom; nothing sets those paths in this app.
    private void initBitmap() {
        bitmaps_top = decodeBitmaps(bitmapspath_top);
        bitmaps_bottom = decodeBitmaps(bitmapspath_bottom);
    }

    private static List<Bitmap> decodeBitmaps(String[] paths) {
        // A null array yields an empty list. BitmapFactory.decodeFile returns null for an
        // unreadable path, so the list can hold nulls but always matches the array length.
        List<Bitmap> bitmaps = new ArrayList<Bitmap>();
        if (paths != null) {
            for (String path : paths) {
                bitmaps.add(BitmapFactory.decodeFile(path));
            }
        }
        return bitmaps;
    }

    /*
     * 点击底部按钮，切换ViewPager
     * */
    @Event(value = {R.id.index_one, R.id.index_two, R.id.index_three, R.id.index_four, R.id.webview,R.id.title_view_back_layout})
    private void getEvent(View view){
        // Only moves the pager; the color and icon changes happen in onPageSelected, which
        // setCurrentItem triggers when the target differs from the current item.
        switch (view.getId()) {
            case R.id.index_one:
                main_viewpager.setCurrentItem(0);
                break;
            case R.id.index_two:
                main_viewpager.setCurrentItem(1);
                break;
            case R.id.index_three:
                main_viewpager.setCurrentItem(2);
                break;
            case R.id.index_four:
                main_viewpager.setCurrentItem(3);
                break;
        }
    }

}
