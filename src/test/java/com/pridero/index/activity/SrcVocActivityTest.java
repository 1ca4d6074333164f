/*
 * Robolectric tests of SrcVocActivity. Four tabs drive a ViewPager whose pages are A, D, B and C
 * in that order. The third tab repaints both bars green and swaps its icon, and a button opens
 * DirLoad with the typed course. A last test taps f4_img in both SrcVocActivity and
 * HomePagesActivity and expects course 816. tap is public so that MeFragmentTest can reuse it.
 */
package com.pridero.index.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridero.index.fragment.*;
import com.pridero.p21.DirLoad;
import com.pridero.p21.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SrcVocActivityTest {

    // xUtils drops a click that comes within 300 ms of the one before.
    public static void tap(View view) throws InterruptedException {
        // 350 ms leaves 50 ms of margin over that window, so every tap costs that much delay.
        Thread.sleep(350);
        view.performClick();
    }

    // Checks that the intent opens DirLoad with these extras, and that DirLoad shows the course.
    private static void assertOpensCourse(Intent intent, String cid) {
        assertEquals(DirLoad.class.getName(), intent.getComponent().getClassName());
        assertEquals(cid, intent.getStringExtra("Cid"));
        // 1.0 is the version name of the app under test, passed on through verInfo.
        assertEquals("1.0", intent.getStringExtra("verInfo"));
        // Launching DirLoad with the same intent checks the receiving side too. The TextView that
        // DirLoad sets as its content is the first child of android.R.id.content.
        ViewGroup content = Robolectric.buildActivity(DirLoad.class, intent).setup().get()
                .findViewById(android.R.id.content);
        assertTrue(((TextView) content.getChildAt(0)).getText().toString().contains("课程 " + cid));
    }

    @Test
    public void tabsSwitchTheFourPagesAndRepaintTheBars() throws Exception {
        SrcVocActivity activity = Robolectric.buildActivity(SrcVocActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.main_viewpager);
        Class<?>[] order = {A_fragment.class, D_fragment.class, B_fragment.class, C_fragment.class};
        int[] tabs = {R.id.index_one, R.id.index_two, R.id.index_three, R.id.index_four};
        for (int i = 0; i < 4; i++) {
            // instantiateItem returns the fragment the adapter holds for position i; this is
            // checked before that position's tab is tapped.
            assertEquals(order[i], pager.getAdapter().instantiateItem(pager, i).getClass());
            tap(activity.findViewById(tabs[i]));
            assertEquals(i, pager.getCurrentItem());
        }
        // The loop ended on the fourth tab, so this tap does change the page and the colors.
        tap(activity.findViewById(R.id.index_three));
        // 0xff27cf80 is an opaque green, and the two bars, viewgroup and tar, must both carry it.
        assertEquals(0xff27cf80, ((ColorDrawable) activity.findViewById(R.id.viewgroup).getBackground()).getColor());
        assertEquals(0xff27cf80, ((ColorDrawable) activity.findViewById(R.id.tar).getBackground()).getColor());
        // The shadow records which resource the drawable was created from.
        assertEquals(R.drawable.index_img_xgn, shadowOf(((ImageView) activity.findViewById(R.id.index_three))
                .getDrawable()).getCreatedFromResId());
    }

    @Test
    public void buttonOpensTheTypedCourse() {
        SrcVocActivity activity = Robolectric.buildActivity(SrcVocActivity.class).setup().get();
        EditText box = activity.findViewById(R.id.ttt);
        box.setText("901");
        activity.findViewById(R.id.bbb).performClick();
        assertOpensCourse(shadowOf(activity).getNextStartedActivity(), "901");
        // An empty box still opens DirLoad, with an empty Cid.
        box.setText("");
        activity.findViewById(R.id.bbb).performClick();
        assertEquals("", shadowOf(activity).getNextStartedActivity().getStringExtra("Cid"));
    }

    @Test
    public void dPageImageOpensCourse816InBothHosts() throws Exception {
        Activity[] hosts = {Robolectric.buildActivity(SrcVocActivity.class).setup().get(),
                Robolectric.buildActivity(HomePagesActivity.class).setup().get()};
        for (Activity host : hosts) {
            tap(host.findViewById(R.id.f4_img));
            assertOpensCourse(shadowOf(host).getNextStartedActivity(), "816");
        }
    }
}
