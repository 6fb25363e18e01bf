/*
 * Suppresses repeated clicks by remembering the last accepted click time and key in static fields
 * shared by every caller in the process.
 */
package com.welrevan.wyt.utils;

public final class XClickUtil {
    private static long mLastClickTime;
    private static int  mKey;

    /**
     * @param key        需要判断是否是双击
     * @param MIN_TIME   双击最少间隙
     * @return true 快速点击的同一个key, false 两次点击不在一个key或两次点击超过MIN_TIME
     */
    public static boolean isFastDoubleClick(int key, long MIN_TIME) {
        long time = System.currentTimeMillis();
        long timeD = time - mLastClickTime;
        // Math.abs also treats a clock moved backwards within MIN_TIME as fast; a blocked click
        // does not update the time, so the window runs from the last accepted click.
        if (Math.abs(timeD)< MIN_TIME && key == mKey) {
            return true;
        } else {
            mLastClickTime = time;
            mKey = key;
            return false;
        }

    }
}
