/*
 * Keeps a clear icon in the end compound-drawable slot only while the field has focus and holds
 * text. A focus listener and a text watcher both set the icon through setClearIconVisible.
 * onTouchEvent treats a release over the icon's horizontal band as a tap on it: the text is
 * emptied, the optional listener is called and the event is consumed.
 */
package com.welrevan.b2b.platform.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An edit text with a clear icon at its end, shown while it has focus and text. Tapping the icon
 * empties the text and calls the listener set by setDelOnClickListener.
 */
public class CustomEditText extends AppCompatEditText {

    private Drawable mClearDrawable;
    private OnClickListener mDelOnClickListener;

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of the relative compound drawables is the end slot, so an end drawable given in
        // the layout becomes the icon. Otherwise a system clear icon is used.
        mClearDrawable = getCompoundDrawablesRelative()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        // The icon is a square sized from the text, so a 20px text size gives a 24px icon.
        int size = (int) (getTextSize() * 1.2f);
        mClearDrawable.setBounds(0, 0, size, size);
        // The icon starts hidden and is shown only once focus and text are both present.
        setClearIconVisible(false);
        setOnFocusChangeListener((v, hasFocus) -> setClearIconVisible(hasFocus && length() > 0));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The icon is shown only when there is focus, so setting text on an unfocused
                // field leaves it hidden.
                setClearIconVisible(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setDelOnClickListener(OnClickListener listener) {
        mDelOnClickListener = listener;
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Only the end slot changes; the start, top and bottom drawables are passed back as they
        // were.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            // The band lies between the right padding and the total right padding, which also
            // includes the drawable and its padding. An x coordinate inside that band counts as a
            // tap on the icon.
            boolean touched = event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight();
            if (touched) {
                setText("");
                if (mDelOnClickListener != null) {
                    mDelOnClickListener.onClick(this);
                }
                // Returning true consumes this release, so super never processes it.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
