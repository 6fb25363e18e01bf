/*
 * Wraps fragment transactions so that each add and replace tags the fragment with its class name
 * and commits allowing state loss. findFragment tries that tag first, then scans the manager's
 * fragments, so it also finds instances added under other tags. Removal goes through the
 * fragment's own manager.
 */
package com.welrevan.b2b.platform.kit.util;

import androidx.annotation.AnimRes;
import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment transactions by container. Each fragment is tagged with its class name, which
 * findFragment looks up.
 */
public final class FragmentUtils {

    private FragmentUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void add(FragmentManager fm, Fragment fragment, @IdRes int containerId) {
        // commitAllowingStateLoss lets a call made after state is saved go ahead instead of
        // throwing, though the change may be lost when state is restored.
        fm.beginTransaction().add(containerId, fragment, tag(fragment)).commitAllowingStateLoss();
    }

    /** Adds over what the container shows, which stays; isAddStack also puts it on the back stack. */
    public static void addWithoutRemoving(FragmentManager fm, Fragment fragment, @IdRes int containerId, boolean isAddStack,
                                          @AnimRes int enterAnim, @AnimRes int exitAnim) {
        // setCustomAnimations must precede add in the chain to apply to it.
        FragmentTransaction ft = fm.beginTransaction().setCustomAnimations(enterAnim, exitAnim)
                .add(containerId, fragment, tag(fragment));
        // The back-stack entry is named after the class too, so it can be popped by that name.
        if (isAddStack) ft.addToBackStack(tag(fragment));
        ft.commitAllowingStateLoss();
    }

    public static void replace(FragmentManager fm, Fragment fragment, @IdRes int containerId) {
        // replace removes the fragments added to that container before adding this one.
        fm.beginTransaction().replace(containerId, fragment, tag(fragment)).commitAllowingStateLoss();
    }

    public static void replace(FragmentManager fm, Fragment fragment, @IdRes int containerId,
                               @AnimRes int enterAnim, @AnimRes int exitAnim) {
        fm.beginTransaction().setCustomAnimations(enterAnim, exitAnim)
                .replace(containerId, fragment, tag(fragment)).commitAllowingStateLoss();
    }

    public static void remove(Fragment fragment) {
        // Animation id 0 means no animation.
        removeWithAnim(fragment, 0, 0);
    }

    public static void removeWithAnim(Fragment fragment, @AnimRes int enterAnim, @AnimRes int exitAnim) {
        // A fragment with no manager, such as one never added, is left untouched.
        FragmentManager fm = fragment.getFragmentManager();
        if (fm == null) return;
        fm.beginTransaction().setCustomAnimations(enterAnim, exitAnim).remove(fragment).commitAllowingStateLoss();
    }

    /** The fragment of that class in the manager, or null; typed as the caller's variable. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T findFragment(FragmentManager fm, Class<? extends Fragment> findClz) {
        // Any fragment under this tag that is not of the class, and a null result, both fail
        // isInstance and fall through to the scan.
        Fragment byTag = fm.findFragmentByTag(findClz.getName());
        if (findClz.isInstance(byTag)) return (T) byTag;
        // For the scan, the first fragment of the class in the manager's list wins.
        for (Fragment fragment : fm.getFragments()) {
            if (findClz.isInstance(fragment)) return (T) fragment;
        }
        return null;
    }

    private static String tag(Fragment fragment) {
        return fragment.getClass().getName();
    }
}
