/*
 * Wraps one SharedPreferences file of the Application held by Utils. getInstance picks the file by
 * name; every put, remove and clear opens a fresh Editor and finishes it through write, while the
 * getters read straight from the file. Utils.init must have run before any instance is built,
 * because the constructor asks Utils.getApp for the Context. Each getInstance call builds a new
 * wrapper, so state lives only in the file and not in the wrapper.
 */
package com.welrevan.b2b.platform.kit.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences of the app's current Application by file name; getInstance() is the default
 * file "spUtils".
 * Writes are applied asynchronously unless isCommit is set.
 */
public final class SPUtils {

    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = Utils.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance("");
    }

    /** A blank name gives the default file. */
    public static SPUtils getInstance(String spName) {
        // Null, "" and "   " all fall back to "spUtils", so getInstance() and getInstance(" ")
        // read the same file.
        if (spName == null || spName.trim().length() == 0) spName = "spUtils";
        return new SPUtils(spName);
    }

    public void put(String key, String value) {
        put(key, value, false);
    }

    /**
     * Only this String overload lets a caller choose commit; the int, long and boolean overloads,
     * remove and clear always pass false and so apply.
     */
    public void put(String key, String value, boolean isCommit) {
        write(sp.edit().putString(key, value), isCommit);
    }

    public void put(String key, int value) {
        write(sp.edit().putInt(key, value), false);
    }

    public void put(String key, long value) {
        write(sp.edit().putLong(key, value), false);
    }

    public void put(String key, boolean value) {
        write(sp.edit().putBoolean(key, value), false);
    }

    /** "" when the key is absent. */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    /** false when the key is absent. */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void remove(String key) {
        write(sp.edit().remove(key), false);
    }

    public void clear() {
        write(sp.edit().clear(), false);
    }

    /**
     * commit writes to disk on the calling thread and blocks until it is done, while apply updates
     * memory at once and writes later; a read right after either one sees the new value.
     */
    private static void write(SharedPreferences.Editor editor, boolean isCommit) {
        if (isCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
