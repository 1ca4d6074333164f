/*
 * Page C: a factory returning C_fragment with verInfo in its arguments.
 */
package com.pridero.index.fragment;

import com.pridero.p21.R;

import org.xutils.view.annotation.ContentView;

@ContentView(R.layout.index_fragment_c)
public class C_fragment extends A_fragment {

    public static C_fragment newInstance(String verInfo) {
        return withVerInfo(new C_fragment(), verInfo);
    }
}
