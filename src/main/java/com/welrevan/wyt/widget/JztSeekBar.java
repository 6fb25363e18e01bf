package com.welrevan.wyt.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The slider of "向右滑动验证": it moves only when the drag starts on the thumb, so a tap at the
 * right end cannot pass the check.
 */
public class JztSeekBar extends AppCompatSeekBar {

    public JztSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && getThumb() != null) {
            Rect thumb = getThumb().getBounds();
            float x = event.getX() - getPaddingLeft() + getThumbOffset();
            if (x < thumb.left || x > thumb.right) {
                return false;
            }
        }
        return super.onTouchEvent(event);
    }
}
