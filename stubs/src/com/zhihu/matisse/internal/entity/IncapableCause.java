// Stand-in for Matisse's IncapableCause (com.zhihu.matisse.internal.entity): why a filter turns an image down, and
// whether the person is told (TOAST, DIALOG) or not (NONE).
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
    public static final int TOAST = 0;
    public static final int DIALOG = 1;
    public static final int NONE = 2;

    public final int form;
    public final String message;

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }
}
