/*
 * Asks for write access to external storage and keeps asking until it is granted. The host
 * activity calls applyPermissions and must then forward its onRequestPermissionsResult and
 * onActivityResult calls here. A refusal opens this app's system settings page, and coming back
 * from it either reports success or asks again. Success always goes to the listener, so the
 * listener has to be set before the first result arrives.
 */
package com.example.mylibrary.Tool;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

public class PermissionHelper {

    /**
     * The two request codes tell the forwarded callbacks apart; calls with any other code are left
     * to the host.
     */
    private static final int REQUEST_PERMISSIONS = 1;
    private static final int REQUEST_SETTINGS = 2;
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private final Activity mActivity;
    private OnApplyPermissionListener mListener;

    public interface OnApplyPermissionListener {
        void onAfterApplyAllPermission();
    }

    public PermissionHelper(Activity activity) {
        mActivity = activity;
    }

    public void setOnApplyPermissionListener(OnApplyPermissionListener listener) {
        mListener = listener;
    }

    public boolean isAllRequestedPermissionGranted() {
        for (String permission : PERMISSIONS) {
            if (mActivity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void applyPermissions() {
        mActivity.requestPermissions(PERMISSIONS, REQUEST_PERMISSIONS);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        // grantResults is never read: the live permission state decides, so a grant made elsewhere
        // also counts.
        if (isAllRequestedPermissionGranted()) {
            mListener.onAfterApplyAllPermission();
        } else {
            mActivity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", mActivity.getPackageName(), null)), REQUEST_SETTINGS);
        }
    }

    // Back from the settings page: go on, or ask again.
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_SETTINGS) {
            return;
        }
        if (isAllRequestedPermissionGranted()) {
            mListener.onAfterApplyAllPermission();
        } else {
            applyPermissions();
        }
    }
}
