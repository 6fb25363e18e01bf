// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), which no registry serves: hands on to the served 3.x
// (com.gyf.immersionbar), which makes the same calls.
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class ImmersionBar {
    private ImmersionBar() {
    }

    public static com.gyf.immersionbar.ImmersionBar with(Fragment fragment) {
        return com.gyf.immersionbar.ImmersionBar.with(fragment);
    }

    public static void setStatusBarView(Activity activity, View... view) {
        com.gyf.immersionbar.ImmersionBar.setStatusBarView(activity, view);
    }
}
