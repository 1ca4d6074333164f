/*
 * Robolectric tests of MeFragment inside HomePagesActivity. They cover the header before and after
 * signing in through the dialog, the blurred header image, the targets of the three cells, and the
 * page and tab events that the MobclickAgent stub writes to the log.
 */
package com.pridero.index.fragment;

import static com.pridero.index.activity.SrcVocActivityTest.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridero.global.projectInfo.ProjectInfo;
import com.pridero.index.activity.HomePagesActivity;
import com.pridero.p21.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    private ActivityController<HomePagesActivity> controller;
    private HomePagesActivity home;

    /**
     * ProjectInfo is static and outlives each test, so the user is cleared for the tests that
     * follow.
     */
    @After
    public void signOut() {
        ProjectInfo.setUser("", "");
    }

    private void showMeTab() throws InterruptedException {
        controller = Robolectric.buildActivity(HomePagesActivity.class).setup();
        home = controller.get();
        tap(home.findViewById(R.id.home_tab_me));
        // Fragment transactions commit on the main looper, so the looper is drained before the Me
        // page is inspected.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String opens(int id) {
        home.findViewById(id).performClick();
        // Each call pops the next started intent, so the cells are checked one click at a time.
        return shadowOf(home).getNextStartedActivity().toString();
    }

    private AlertDialog login(String number) {
        home.findViewById(R.id.me_headimg).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(number);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private void assertHeader(String name, int avatar) {
        TextView username = home.findViewById(R.id.me_username);
        // isShown also needs every ancestor to be visible, so this fails while the Me page is
        // hidden.
        assertTrue(username.isShown());
        assertEquals(name, username.getText().toString());
        assertEquals(avatar, shadowOf(((ImageView) home.findViewById(R.id.me_headimg)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void meTabSignsInAndLinksToCoursesAndSettings() throws Exception {
        showMeTab();
        assertHeader("请登录", R.drawable.default_avatar);
        // Left of the avatar's circle the source is clear; the blur spreads the circle into it.
        Bitmap header = ((BitmapDrawable) ((ImageView) home.findViewById(R.id.back_img)).getDrawable()).getBitmap();
        // Shifting right by 24 with >>> yields the alpha byte as an unsigned value.
        assertTrue(header.getPixel(0, 32) >>> 24 > 0);
        assertEquals(0, header.getPixel(0, 0) >>> 24);
        assertTrue(opens(R.id.cell_one).contains("BuyedCourseActivity"));
        assertTrue(opens(R.id.cell_two).contains("AllCourseActivity"));
        assertTrue(opens(R.id.cell_three).contains("APPLICATION_DETAILS_SETTINGS dat=package:"));

        // An empty number changes nothing, so the header keeps its signed-out text and avatar.
        login("");
        assertHeader("请登录", R.drawable.default_avatar);
        AlertDialog dialog = login("13800000000");
        // The number becomes the shown name, and the avatar changes to shouji.
        assertHeader("13800000000", R.drawable.shouji);
        home.findViewById(R.id.me_headimg).performClick();
        // Once signed in, tapping the avatar opens no new dialog, so the latest dialog is still
        // the old one.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    private static long logged(String message) {
        // Counts log entries under the stub's tag whose message matches exactly, so the stub's
        // spacing and map formatting matter.
        return ShadowLog.getLogsForTag("MobclickAgent").stream().filter(item -> item.msg.equals(message)).count();
    }

    @Test
    public void reportsThePageAndEachSwitchToTheMeTab() throws Exception {
        // The stub's onEvent line, with the HashMap printed as {key=value}.
        String event = "onEvent dian_xuan_xia_bu_cai_dan {xiaFangAnNiu=我的}";
        showMeTab();
        assertEquals(1, logged("onPageStart MeFragment"));
        assertEquals(1, logged(event));
        tap(home.findViewById(R.id.home_tab_index));
        tap(home.findViewById(R.id.home_tab_me));
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving the Me tab and coming back reports the switch again, for 2 in all.
        assertEquals(2, logged(event));
        controller.pause();
        // Pausing the activity ends the page exactly once.
        assertEquals(1, logged("onPageEnd MeFragment"));
    }
}
