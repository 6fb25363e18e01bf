/*
 * Static helper that hides a floating action button; the private constructor prevents instances.
 */
package com.welrevan.wyt.utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * 回到顶部按钮.
 */
public class FabUtil {

    private FabUtil() {
    }

    public static void hiddenFab(FloatingActionButton fab) {
        fab.hide();
    }
}
