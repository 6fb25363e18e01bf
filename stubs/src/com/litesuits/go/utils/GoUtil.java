// Stand-in for LiteGo's GoUtil (com.litesuits.go.utils): the number of processor cores.
package com.litesuits.go.utils;

public final class GoUtil {
    private GoUtil() {
    }

    public static int getCoresNumbers() {
        return Runtime.getRuntime().availableProcessors();
    }
}
