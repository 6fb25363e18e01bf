package com.welrevan.b2b.platform.kit.util;

import android.app.Application;

/**
 * Holds the Application that the app hands in at start, for code that has no Context of its own.
 */
public final class Utils {

    private static Application sApp;

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /** Called once from Application.onCreate; also starts the UtilCode helpers some utils hand on to. */
    public static void init(Application app) {
        sApp = app;
        com.blankj.utilcode.util.Utils.init(app);
    }

    public static Application getApp() {
        return sApp;
    }
}
