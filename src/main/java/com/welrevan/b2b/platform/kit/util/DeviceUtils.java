package com.welrevan.b2b.platform.kit.util;

/**
 * Device facts; the work is UtilCode's DeviceUtils.
 */
public final class DeviceUtils {

    private DeviceUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /** The device model, such as "Pixel 5". */
    public static String getModel() {
        return com.blankj.utilcode.util.DeviceUtils.getModel();
    }
}
