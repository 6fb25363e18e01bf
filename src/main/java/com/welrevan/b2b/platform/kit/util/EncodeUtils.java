package com.welrevan.b2b.platform.kit.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 decoding of message text.
 */
public final class EncodeUtils {

    private EncodeUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /** The UTF-8 text that s encodes; null for null or text that is not Base64. */
    public static String getFromBASE64(String s) {
        if (s == null) return null;
        try {
            return new String(Base64.decode(s, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
