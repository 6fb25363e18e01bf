package com.welrevan.b2b.platform.kit.util;

/**
 * Phone actions; the work is UtilCode's PhoneUtils.
 */
public final class PhoneUtils {

    private PhoneUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /** Opens the dialer with the number filled in. */
    public static void dial(String phoneNumber) {
        com.blankj.utilcode.util.PhoneUtils.dial(phoneNumber);
    }
}
