/*
 * Emptiness and equality checks that accept null for any object type.
 */
package com.welrevan.b2b.platform.kit.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Emptiness and equality of any object: null, "", empty collections, maps and arrays are empty.
 */
public final class ObjectUtils {

    private ObjectUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static boolean isEmpty(Object obj) {
        if (obj == null) return true;
        // This covers String, StringBuilder and other text, and whitespace counts as content.
        if (obj instanceof CharSequence) return ((CharSequence) obj).length() == 0;
        if (obj instanceof Collection) return ((Collection<?>) obj).isEmpty();
        if (obj instanceof Map) return ((Map<?, ?>) obj).isEmpty();
        // Array.getLength also handles primitive arrays, so an empty int[] is empty.
        if (obj.getClass().isArray()) return Array.getLength(obj) == 0;
        // Any other object, including 0 or false, counts as not empty.
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    public static boolean equals(Object o1, Object o2) {
        // Two nulls are equal and a null never equals a non-null value; otherwise o1's equals
        // decides.
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }
}
