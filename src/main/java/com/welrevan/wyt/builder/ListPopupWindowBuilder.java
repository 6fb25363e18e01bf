/*
 * Collects the settings of a drop-down list through chained setters, and build turns them into a
 * configured ListPopupWindow. The window is an anonymous subclass: show reveals the back view, and
 * each dismiss listener set on it is wrapped so the back view is hidden again. build installs that
 * wrapper at once with a null listener, so the back view is handled even when no caller sets a
 * listener.
 */
package com.welrevan.wyt.builder;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;

/**
 * Builds the drop-down ListPopupWindow of the filter bars. The popup is modal (a tap outside
 * closes it), as wide as its anchor's window unless a width is given, and shows the optional back
 * view (the dimmed area under the list) while it is open.
 */
public class ListPopupWindowBuilder {
    private View anchorView;
    private View backView;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Boxed so that null means unset. A set colour takes precedence over backgroundImg, and a
     * backgroundImg of 0 means no image.
     */
    private Integer backgroundColor;
    private int backgroundImg;
    private ListAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;

    public ListPopupWindowBuilder anchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    public ListPopupWindowBuilder backView(View backView) {
        this.backView = backView;
        return this;
    }

    public ListPopupWindowBuilder width(int width) {
        this.width = width;
        return this;
    }

    public ListPopupWindowBuilder height(int height) {
        this.height = height;
        return this;
    }

    public ListPopupWindowBuilder backgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public ListPopupWindowBuilder backgroundImg(int drawableRes) {
        this.backgroundImg = drawableRes;
        return this;
    }

    public ListPopupWindowBuilder adapter(ListAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public ListPopupWindowBuilder onItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    public ListPopupWindow build(Context context) {
        final View back = backView;
        ListPopupWindow window = new ListPopupWindow(context) {
            @Override
            public void show() {
                if (back != null) back.setVisibility(View.VISIBLE);
                super.show();
            }

            @Override
            public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
                // The back view is hidden on every dismiss, whatever listener a caller sets later.
                super.setOnDismissListener(() -> {
                    if (back != null) back.setVisibility(View.GONE);
                    if (listener != null) listener.onDismiss();
                });
            }
        };
        // Installs the hiding wrapper straight away. Without it, a popup dismissed before any
        // caller set a listener would leave the back view showing.
        window.setOnDismissListener(null);
        window.setModal(true);
        if (anchorView != null) window.setAnchorView(anchorView);
        window.setWidth(width);
        window.setHeight(height);
        // When neither a colour nor an image is given, the popup keeps its default background.
        if (backgroundColor != null) {
            window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        } else if (backgroundImg != 0) {
            window.setBackgroundDrawable(ContextCompat.getDrawable(context, backgroundImg));
        }
        // The adapter and item listener are passed as they stand, even when null, so a caller can
        // still set them on the returned window.
        window.setAdapter(adapter);
        window.setOnItemClickListener(onItemClickListener);
        return window;
    }
}
