/*
 * Each factory creates a page and passes it through withVerInfo, which stores verInfo in the
 * arguments under the key verInfo before the page is attached.
 */
package com.pridero.index.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridero.p21.R;

import org.xutils.view.annotation.ContentView;
import org.xutils.x;

// Pager page A; B_fragment and C_fragment are pages like it.
@ContentView(R.layout.index_fragment_a)
public class A_fragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return x.view().inject(this, inflater, container);
    }

    public static A_fragment newInstance(String verInfo) {
        return withVerInfo(new A_fragment(), verInfo);
    }

    /**
     * Generic, so that B_fragment and C_fragment get their own type back. It is package-private,
     * so only this package's factories use it.
     */
    static <T extends Fragment> T withVerInfo(T f, String verInfo) {
        //绑定参数
        Bundle bundle = new Bundle();
        bundle.putString("verInfo", verInfo);
        f.setArguments(bundle);
        return f;
    }
}
