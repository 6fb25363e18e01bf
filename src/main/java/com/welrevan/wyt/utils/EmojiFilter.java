/*
 * Strips emoji from typed or pasted text. It returns null when nothing is dropped, which
 * InputFilter takes as keeping the source unchanged; otherwise it returns the remaining text.
 */
package com.welrevan.wyt.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops emoji (and other symbols outside the basic plane or in the emoji blocks) from typed or
 * pasted text.
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Stays null until the first emoji; then the text before that emoji is copied in.
        StringBuilder kept = null;
        int i = start;
        while (i < end) {
            // codePointAt reads a surrogate pair as one code point, so a two-char emoji at or
            // above 0x10000 is tested and skipped whole.
            int codePoint = Character.codePointAt(source, i);
            int length = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                if (kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.append(source, i, i + length);
            }
            i += length;
        }
        return kept;
    }

    private static boolean isEmoji(int codePoint) {
        return codePoint >= 0x10000
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
                || codePoint == 0x200D || codePoint == 0x20E3;
    }
}
