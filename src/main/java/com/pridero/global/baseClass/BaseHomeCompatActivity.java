/*
 * Base for home screens. onCreate sets up the views, reads the app's version name into verInfo,
 * and then calls the subclass's downloadFile and loadHomePage in that order, so both can already
 * use verInfo. The helpers recolor the bars, set the title and open DirLoad for a course.
 */
package com.pridero.global.baseClass;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.pridero.p21.DirLoad;
import com.pridero.p21.R;

import org.xutils.x;

public abstract class BaseHomeCompatActivity extends FragmentActivity {

    //版本参数
    protected String verInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        try {
            verInfo = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, verInfo is an empty string, and every screen opened
            // with it gets that.
            verInfo = "";
        }
        downloadFile();
        loadHomePage();
    }

    protected abstract void downloadFile();

    protected abstract void loadHomePage();

    protected void setPageTitleText(String title) {
        ((TextView) findViewById(R.id.title_text)).setText(title);
    }

    protected void changeBgColor(int color) {
        findViewById(R.id.tar).setBackgroundColor(color);
    }

    // 上下导航栏的初始配色
    protected void settingTarLinearLayoutStyle() {
        int color = Color.parseColor("#45a3f5");
        changeBgColor(color);
        findViewById(R.id.viewgroup).setBackgroundColor(color);
    }

    protected void OpenDirWin(String Cid) {
        //跳转到浏览界面
        Intent intent = new Intent();
        intent.putExtra("Cid", Cid);
        intent.putExtra("verInfo", verInfo);
        intent.setClass(this, DirLoad.class);
        startActivityForResult(intent, 11);
        // Called right after starting the activity, so the slide animations replace the default
        // transition for that start.
        overridePendingTransition(R.anim.infromright, R.anim.outtoleft);
    }
}
