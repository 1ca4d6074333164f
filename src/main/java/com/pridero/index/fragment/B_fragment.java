/*
 * Page B: a factory returning B_fragment with verInfo in its arguments.
 */
package com.pridero.index.fragment;

import com.pridero.p21.R;

import org.xutils.view.annotation.ContentView;

@ContentView(R.layout.index_fragment_b)
public class B_fragment extends A_fragment {

    public static B_fragment newInstance(String verInfo) {
        return withVerInfo(new B_fragment(), verInfo);
    }
}
