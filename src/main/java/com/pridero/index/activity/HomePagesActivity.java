/*
 * Home screen that holds two pages in one container, the D_fragment index page and MeFragment, and
 * switches between them with the bottom tabs. The base onCreate builds both pages once verInfo is
 * known, and downloadFile has nothing to do here. In the tests, the Me page's avatar reaches
 * isLoginCallBack and its third cell reaches the same settings page as isSettingCallBack.
 */
package com.pridero.index.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.pridero.global.baseClass.BaseHomeCompatActivity;
import com.pridero.global.projectInfo.ProjectInfo;
import com.pridero.index.fragment.D_fragment;
import com.pridero.index.fragment.MeFragment;
import com.pridero.p21.R;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;

@ContentView(R.layout.activity_home)
public class HomePagesActivity extends BaseHomeCompatActivity {

    private D_fragment indexFragment;
    private MeFragment meFragment;

    @Override
    protected void downloadFile() {
    }

    @Override
    protected void loadHomePage() {
        indexFragment = D_fragment.newInstance(verInfo);
        meFragment = new MeFragment();
        // Both pages are added once, and the Me page starts hidden, so the index page shows first
        // and switching tabs never recreates either page.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.home_content, indexFragment)
                .add(R.id.home_content, meFragment)
                .hide(meFragment)
                .commit();
    }

    //底部菜单切换页面
    @Event(value = {R.id.home_tab_index, R.id.home_tab_me})
    private void getEvent(View view) {
        // Any id other than home_tab_me means the index tab. Tapping the tab that is already
        // showing hides the hidden page and re-shows the shown one, which changes nothing.
        boolean me = view.getId() == R.id.home_tab_me;
        getSupportFragmentManager().beginTransaction()
                .hide(me ? indexFragment : meFragment)
                .show(me ? meFragment : indexFragment)
                .commit();
    }

    //跳转到设置界面
    public void isSettingCallBack(String userId) {
        // userId is not used. The data Uri is package: followed by this app's package name, for
        // example package:com.pridero.p21.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null)));
    }

    // 登录: a stand-in for the sign-in service, which has no server here; the number becomes the user.
    public void isLoginCallBack(String userId) {
        final EditText phone = new EditText(this);
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        new AlertDialog.Builder(this)
                .setTitle("请输入手机号")
                .setView(phone)
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String number = phone.getText().toString();
                        // An empty number leaves the user unchanged; the dialog still closes when
                        // the button is pressed.
                        if (!number.isEmpty()) {
                            ProjectInfo.setUser(number, number);
                            // Runs after setUser, so the Me page reloads with the new user. The
                            // number serves as both the id and the name.
                            meFragment.beginLoadView();
                        }
                    }
                })
                .show();
    }
}
