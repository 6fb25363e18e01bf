package com.welrevan.b2b.platform.kit.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/**
 * The soft keyboard: showing and hiding it, and following its height from the visible part of an
 * activity's window (the keyboard is what the window loses beyond the navigation bar).
 */
public final class KeyboardUtils {

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    /** For several listeners on one activity: each gets back the type it was registered under. */
    public interface OnMultiSoftInputChangedListener {
        void onSoftInputChanged(int height, int type);
    }

    private KeyboardUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static InputMethodManager imm() {
        return (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showSoftInput(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm().showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void showSoftInputByShowImplicit(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Shows the keyboard for the focused view of the activity that context is. */
    public static void showSoftInput(Context context) {
        Activity activity = activity(context);
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        showSoftInput(view);
    }

    public static void hideSoftInput(View view) {
        imm().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Hides the keyboard of the activity that context is; other contexts have no window to hide it from. */
    public static void hideSoftInput(Context context) {
        Activity activity = activity(context);
        if (activity != null) hideSoftInput(activity.getWindow());
    }

    public static void hideSoftInput(Dialog dialog) {
        if (dialog.getWindow() != null) hideSoftInput(dialog.getWindow());
    }

    /** For a dialog closing over the activity: its edit text had the keyboard, so hide it from every window. */
    public static void hideDialogSoftInput(Activity activity) {
        imm().toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        hideSoftInput(activity.getWindow());
    }

    private static void hideSoftInput(Window window) {
        View view = window.getCurrentFocus();
        if (view == null) view = window.getDecorView();
        imm().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isSoftInputVisible(Activity activity) {
        return softInputHeight(activity) > 0;
    }

    /** The keyboard's height in pixels, 0 when it is hidden. */
    private static int softInputHeight(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);
        int delta = Math.abs(decorView.getBottom() - outRect.bottom);
        return delta <= BarUtils.getNavBarHeight() ? 0 : delta;
    }

    /** Calls the listener with the keyboard's height whenever it changes; returns what unregisters it. */
    public static ViewTreeObserver.OnGlobalLayoutListener registerSoftInputChangedListener(Activity activity,
                                                                                       OnSoftInputChangedListener listener) {
        final int[] last = {softInputHeight(activity)};
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            int height = softInputHeight(activity);
            if (last[0] != height) {
                last[0] = height;
                listener.onSoftInputChanged(height);
            }
        };
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return layoutListener;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener registerMultiSoftInputChangedListener(Activity activity,
                                                                                            OnMultiSoftInputChangedListener listener, int type) {
        return registerSoftInputChangedListener(activity, height -> listener.onSoftInputChanged(height, type));
    }

    public static void unRegisterSoftInputChangedListener(Activity activity, ViewTreeObserver.OnGlobalLayoutListener listener) {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
