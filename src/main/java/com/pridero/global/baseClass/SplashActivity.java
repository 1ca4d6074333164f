/*
 * Shows a full-screen splash, stores two start timestamps in Constant, updates one FileUtils entry
 * and deletes another, then runs a permission check before opening HomePagesActivity. Control
 * reaches openMain along one of three paths: directly below API 23, directly when the helper
 * reports every requested permission granted, or later through the helper's listener once
 * applyPermissions completes. Permission and activity results are forwarded to the helper so that
 * listener can fire. openMain waits one second on a Timer thread, then starts the home screen and
 * finishes the splash so Back does not return to it.
 */
package com.pridero.global.baseClass;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.example.mylibrary.ProjectDate.Constant;
import com.example.mylibrary.Tool.PermissionHelper;
import com.pridero.global.tools.FileUtils;
import com.pridero.index.activity.HomePagesActivity;
import com.pridero.p21.R;

import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.NameValuePair;

public class SplashActivity extends BaseActivity {

    private static List<NameValuePair> postParams;

    private ImageView logo_image;
    private ImageView back_image;

    private PermissionHelper mPermissionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 全屏设置，隐藏窗口所有装饰
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);
        logo_image = this.findViewById(R.id.splashqudaologo);
        back_image = this.findViewById(R.id.splashbackImage);

        // Both fields get separate Date objects taken at creation, so they start equal to within
        // milliseconds.
        Constant.inidate = new Date();
        Constant.splashdata = new Date();

        setLogoImage();

        //权限相关设置
        permission();
        //设置用户启动次数
        FileUtils.setNumToFile("umeng_startNumber");
        //删除付费页启动次数
        FileUtils.deleteFile("umeng_FuFeiYeQiDongCiShu");
    }

    private void setLogoImage() {
        logo_image.setImageResource(R.drawable.qudao);
    }

    //权限相关设置
    private void permission() {
        // The listener is attached before any branch runs, so a grant completed through
        // applyPermissions can still reach openMain.
        mPermissionHelper = new PermissionHelper(this);
        mPermissionHelper.setOnApplyPermissionListener(new PermissionHelper.OnApplyPermissionListener() {
            @Override
            public void onAfterApplyAllPermission() {
                openMain();
            }
        });

        // Below API 23, permissions are granted at install time, so no runtime request is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            openMain();
        } else {
            if (mPermissionHelper.isAllRequestedPermissionGranted()) {
                openMain();
            } else {
                mPermissionHelper.applyPermissions();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPermissionHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 打开App主界面
     */
    public void openMain() {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside run stops the one-shot timer's thread as soon as the task
                // fires.
                timer.cancel();
                Intent mainActivityIntent = new Intent(
                        SplashActivity.this, HomePagesActivity.class);
                SplashActivity.this.startActivity(mainActivityIntent);
                SplashActivity.this.finish();
            }
        }, 1000);
    }
}
