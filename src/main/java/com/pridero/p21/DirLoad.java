/*
 * Builds its only view in code: a TextView showing the Cid and verInfo extras on two lines.
 */
package com.pridero.p21;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

// The course screen: shows the course it was opened for.
public class DirLoad extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // A missing extra prints as null through string concatenation.
        text.setText("课程 " + getIntent().getStringExtra("Cid") + "\n版本 " + getIntent().getStringExtra("verInfo"));
        setContentView(text);
    }
}
