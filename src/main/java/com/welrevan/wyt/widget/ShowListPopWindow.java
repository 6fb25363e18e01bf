/*
 * Extends ListPopupWindow so that callers can be told when the popup is about to be shown.
 */
package com.welrevan.wyt.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * Des  重写弹窗方法带弹出监听器
 */
public class ShowListPopWindow extends ListPopupWindow {

    private OnShowListener onShowListener;

    public interface OnShowListener{
        void onShow();
    }

    public void setOnShowListener(OnShowListener onShowListener){
        this.onShowListener = onShowListener;
    }



    public ShowListPopWindow(Context context) {
        super(context);
    }

    public ShowListPopWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowListPopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShowListPopWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void show() {
        // The listener runs before super.show(), so the popup is not yet shown when it runs; it
        // fires on every call to show, including repeated ones.
        if (onShowListener!=null){
            onShowListener.onShow();
        }
        super.show();
    }




}
