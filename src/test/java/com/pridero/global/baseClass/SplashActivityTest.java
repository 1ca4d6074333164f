/*
 * Robolectric tests of SplashActivity, started as the launcher starts it. One test grants storage
 * access, then checks the start counter file, the removal of the paid file, the two Constant dates
 * and the move to HomePagesActivity. The other test refuses, expects the app settings page, grants
 * access there, and expects the same move on return.
 */
package com.pridero.global.baseClass;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.example.mylibrary.ProjectDate.Constant;
import com.pridero.p21.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static final String[] WRITE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static SplashActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    // Answers the permission request, after granting the permission or not.
    private static void answer(SplashActivity splash, boolean granted) {
        // The splash must have asked for exactly write storage access before the answer is given.
        assertArrayEquals(WRITE, shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        if (granted) {
            // The grant comes before the result is delivered, so a check of the live permission
            // state sees it.
            shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        }
        // 0 and -1 are PackageManager's PERMISSION_GRANTED and PERMISSION_DENIED. The request code
        // is read back from the shadow, not hard-coded.
        splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode, WRITE, new int[]{granted ? 0 : -1});
    }

    // The splash opens the main screen 1 s after the permission is in, from a Timer thread.
    private static void assertOpensMain(Activity splash) throws InterruptedException {
        // Polls up to 30 times at 100 ms each (3 s) for the Timer to finish the splash. It then
        // drains the main looper, so work posted to it runs before the checks.
        for (int i = 0; i < 30 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertTrue(shadowOf(splash).getNextStartedActivity().toString().contains("HomePagesActivity"));
    }

    @Test
    public void asksOnceThenCountsEachStartAndOpensMain() throws Exception {
        File paid = new File(Environment.getExternalStorageDirectory(), "umeng_FuFeiYeQiDongCiShu");
        // The paid file starts with a count of 5; the test expects the file to be gone afterwards.
        Files.write(paid.toPath(), "5".getBytes());
        SplashActivity splash = launch();
        answer(splash, true);
        assertOpensMain(splash);
        assertNotNull(((ImageView) splash.findViewById(R.id.splashqudaologo)).getDrawable());
        // Later launches find the permission already granted, so only the first launch gets an
        // answer.
        assertOpensMain(launch());
        assertOpensMain(launch());
        File starts = new File(Environment.getExternalStorageDirectory(), "umeng_startNumber");
        // Compared as exact text, so the counter file must hold 3 with no newline.
        assertEquals("3", new String(Files.readAllBytes(starts.toPath())));
        assertFalse(paid.exists());
        assertNotNull(Constant.inidate);
        assertNotNull(Constant.splashdata);
    }

    @Test
    public void denialLeadsToTheAppSettingsAndBack() throws Exception {
        SplashActivity splash = launch();
        answer(splash, false);
        Intent settings = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertTrue(settings.toString().contains("APPLICATION_DETAILS_SETTINGS"));
        // The data Uri is built from the package name of the app under test.
        assertEquals("package:com.pridero.p21", settings.getDataString());
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        // RESULT_CANCELED shows that the result code does not matter: only the grant made just
        // before decides.
        shadowOf(splash).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertOpensMain(splash);
    }
}
