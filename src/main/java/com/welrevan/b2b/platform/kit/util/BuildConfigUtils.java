package com.welrevan.b2b.platform.kit.util;

import java.lang.reflect.Field;

/**
 * Reads a field of the app's generated BuildConfig by name, so library code needs no compile-time
 * dependency on the app.
 */
public final class BuildConfigUtils {

    private BuildConfigUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /** The field's value, or defaultValue when BuildConfig or the field is missing or of another type. */
    @SuppressWarnings("unchecked")
    public static <T> T getBuildConfigValue(String fieldName, T defaultValue) {
        try {
            Class<?> clazz = Class.forName(Utils.getApp().getPackageName() + ".BuildConfig");
            Field field = clazz.getField(fieldName);
            Object value = field.get(null);
            return value != null && defaultValue != null && !defaultValue.getClass().isInstance(value)
                    ? defaultValue : (T) value;
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
