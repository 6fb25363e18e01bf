package com.welrevan.b2b.platform.kit.util;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The activity stack and starting activities; the stack is UtilCode's ActivityUtils, which follows
 * the activities' lifecycles from Utils.init on.
 */
public final class ActivityUtils {

    private ActivityUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /** The activity on top, or null when none is alive. */
    public static Activity getTopActivity() {
        return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    }

    public static boolean isActivityExistsInStack(Class<? extends Activity> clz) {
        return com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(clz);
    }

    /** Starts the intent from the top activity, or in a new task from the app. */
    public static boolean startActivity(Intent intent) {
        return com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
    }

    /** Adds a fragment with no view (a retained holder) under the tag. */
    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, String tag) {
        fragmentManager.beginTransaction().add(fragment, tag).commit();
    }
}
