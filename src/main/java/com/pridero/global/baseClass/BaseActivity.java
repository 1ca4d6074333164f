/*
 * An Activity subclass that adds nothing to Activity.
 */
package com.pridero.global.baseClass;

import android.app.Activity;

public class BaseActivity extends Activity {
}
