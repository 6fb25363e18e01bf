package com.welrevan.b2b.platform.kit.util;

/**
 * System bar sizes; the work is UtilCode's BarUtils.
 */
public final class BarUtils {

    private BarUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /** The navigation bar's height in pixels, 0 when the device has none. */
    public static int getNavBarHeight() {
        return com.blankj.utilcode.util.BarUtils.getNavBarHeight();
    }
}
