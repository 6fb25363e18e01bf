/*
 * Edit text with a clear icon at its right edge. handleClearButton sets or removes the icon
 * whenever focus or text changes, and once at construction. onTouchEvent treats a finger lift over
 * the icon as a request to empty the field. Emptying the field starts afterTextChanged, which then
 * hides the icon again.
 */
package com.welrevan.wyt.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.welrevan.wyt.utils.SimpleTextWatcher;

/**
 * An input with a clear button at its end, shown while it has focus and text. Callers that set
 * their own focus listener call handleClearButton from it.
 */
public class CustomEditTextExpand extends AppCompatEditText {

    private final Drawable mClearDrawable;

    public CustomEditTextExpand(Context context) {
        this(context, null);
    }

    public CustomEditTextExpand(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public CustomEditTextExpand(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // The icon is a square as tall as the text size, so its bounds give the hit width that
        // onTouchEvent tests against.
        mClearDrawable.setBounds(0, 0, (int) getTextSize(), (int) getTextSize());
        // Setting a focus listener replaces this one, which is why callers with their own listener
        // must call handleClearButton themselves.
        setOnFocusChangeListener((v, hasFocus) -> handleClearButton());
        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                handleClearButton();
            }
        });
        handleClearButton();
    }

    /**
     * Shows the clear button when the field has focus and text, hides it otherwise.
     */
    public void handleClearButton() {
        Drawable[] drawables = getCompoundDrawables();
        Drawable end = isFocused() && length() > 0 ? mClearDrawable : null;
        // Slot 2 of getCompoundDrawables is the right drawable. Replacing it only when it differs
        // avoids calling setCompoundDrawables, and the layout it requests, on every keystroke.
        if (drawables[2] != end) {
            setCompoundDrawables(drawables[0], drawables[1], end, drawables[3]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A hit is a finger lift at or right of the icon's left edge. Example: width 300, right
        // padding 20 and an icon 40 wide give a hit for x of 240 or more. The touch is consumed,
        // so no cursor move or selection follows.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == mClearDrawable
                && event.getX() >= getWidth() - getPaddingRight() - mClearDrawable.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
