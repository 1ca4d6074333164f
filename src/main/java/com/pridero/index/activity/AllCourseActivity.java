/*
 * An empty Activity; in the tests, the Me page's second cell opens it.
 */
package com.pridero.index.activity;

import android.app.Activity;

public class AllCourseActivity extends Activity {
}
