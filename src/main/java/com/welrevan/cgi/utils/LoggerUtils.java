/*
 * Wraps the Logger library in static methods. Each one returns immediately unless the DEBUG
 * build-config flag is true, and that flag is read once when the class loads. The varargs
 * overloads pass the message and arguments straight to Logger. The (tag, message) overloads
 * instead set the tag through Logger.t and add a space and the current Joda DateTime to the end of
 * the message.
 */
package com.welrevan.cgi.utils;

import com.orhanobut.logger.Logger;
import com.orhanobut.logger.Printer;
import com.welrevan.b2b.platform.kit.util.BuildConfigUtils;

import org.joda.time.DateTime;

public class LoggerUtils {

    private static boolean isDebuggable =  BuildConfigUtils.getBuildConfigValue("DEBUG",true);
    private static String sGlobalTag = "global";

    /**
     * Not gated by the debug flag; it returns Logger's printer for the tag even in a non-debug
     * build.
     */
    public static Printer t(String tag) {
        return Logger.t(tag);
    }

    /**
     * The array has no String first parameter, so it goes to Logger.d as a single object under the
     * global tag.
     */
    public static void d(Object... objects) {
        if (!isDebuggable) return;
        Logger.t(sGlobalTag);
        Logger.d(objects);
    }

    public static void d(String message, Object... args) {
        if (!isDebuggable) return;
        Logger.d(message, args);
    }

    public static void d(Object object) {
        if (!isDebuggable) return;
        Logger.d(object);
    }

    public static void e(String message, Object... args) {
        if (!isDebuggable) return;
        // Because args is already an array, the null binds to the Throwable parameter of Logger.e.
        Logger.e(null, message, args);
    }

    public static void e(Throwable throwable, String message, Object... args) {
        if (!isDebuggable) return;
        Logger.e(throwable, message, args);
    }

    public static void i(String message, Object... args) {
        if (!isDebuggable) return;
        Logger.i(message, args);
    }

    public static void v(String message, Object... args) {
        if (!isDebuggable) return;
        Logger.v(message, args);
    }

    public static void w(String message, Object... args) {
        if (!isDebuggable) return;
        Logger.w(message, args);
    }

    public static void wtf(String message, Object... args) {
        if (!isDebuggable) return;
        Logger.wtf(message, args);
    }


    /**
     * A call with exactly two String arguments resolves here rather than to d(String, Object...),
     * because this overload is more specific. The first string therefore becomes the tag and is
     * not used as a format message.
     */
    public static void d(String tag, String message) {
        if (!isDebuggable) return;
        Logger.t(tag);
        Logger.d(message + " " + new DateTime());
    }

    public static void e(String tag, String message) {
        if (!isDebuggable) return;
        Logger.t(tag);
        // The cast makes Logger.e take the Throwable overload with no exception.
        Logger.e((Throwable) null, message + " " + new DateTime());
    }

    /**
     * A call passing a Throwable and two strings lands here, so the first string is used as the
     * tag rather than as the format message.
     */
    public static void e(Throwable throwable, String tag, String message) {
        if (!isDebuggable) return;
        Logger.t(tag);
        Logger.e(throwable, message + " " + new DateTime());
    }

    public static void i(String tag, String message) {
        if (!isDebuggable) return;
        Logger.t(tag);
        Logger.i(message + " " + new DateTime());
    }

    public static void v(String tag, String message) {
        if (!isDebuggable) return;
        Logger.t(tag);
        Logger.v(message + " " + new DateTime());
    }

    public static void w(String tag, String message) {
        if (!isDebuggable) return;
        Logger.t(tag);
        Logger.w(message + " " + new DateTime());
    }

    public static void wtf(String tag, String message) {
        if (!isDebuggable) return;
        Logger.t(tag);
        Logger.wtf(message + " " + new DateTime());
    }

    public static void json(String json) {
        if (!isDebuggable) return;
        Logger.json(json);
    }

    public static void xml(String xml) {
        if (!isDebuggable) return;
        Logger.xml(xml);
    }


}
