package com.welrevan.wyt.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板工具.
 */
public class Utils {

    private Utils() {
    }

    /**
     * Puts the text on the clipboard; null copies an empty text.
     */
    public static void copyStr(String str) {
        ClipboardManager cm = clipboard();
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(null, str == null ? "" : str));
        }
    }

    /**
     * Empties the clipboard, so a link that was read from it is not read again.
     */
    public static void clearClipboard() {
        copyStr("");
    }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) com.welrevan.b2b.platform.kit.util.Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
