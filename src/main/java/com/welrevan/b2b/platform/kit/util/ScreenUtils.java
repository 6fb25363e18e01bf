/*
 * Static entry points for the screen's width and height in pixels, each passed straight to
 * UtilCode's ScreenUtils; the private constructor throws, so the class is never instantiated.
 */
package com.welrevan.b2b.platform.kit.util;

/**
 * Screen size in pixels; the work is UtilCode's ScreenUtils.
 */
public final class ScreenUtils {

    private ScreenUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static int getScreenWidth() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
    }
}
