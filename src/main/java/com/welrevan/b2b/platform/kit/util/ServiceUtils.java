/*
 * One static check of whether a service with the given class name is running, passed straight to
 * UtilCode's ServiceUtils.
 */
package com.welrevan.b2b.platform.kit.util;

/**
 * Service state; the work is UtilCode's ServiceUtils.
 */
public final class ServiceUtils {

    private ServiceUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static boolean isServiceRunning(String className) {
        return com.blankj.utilcode.util.ServiceUtils.isServiceRunning(className);
    }
}
