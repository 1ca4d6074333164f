/*
 * An empty Activity; in the tests, the Me page's first cell opens it.
 */
package com.pridero.index.activity;

import android.app.Activity;

public class BuyedCourseActivity extends Activity {
}
