/*
 * An Activity subclass with no members of its own.
 */
package com.pridero.zcw.activity;

import android.app.Activity;

public class ListeningMainCompatActivity extends Activity {
}
