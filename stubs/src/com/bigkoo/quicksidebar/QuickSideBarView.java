// Stand-in for QuickSideBar (com.bigkoo.quicksidebar): QuickSideBarView, written from the app's callers.
package com.bigkoo.quicksidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;

import java.util.ArrayList;
import java.util.List;

/** A column of letters, evenly spaced from top to bottom; touching one reports it to the listener. */
public class QuickSideBarView extends View {

    /**
     * The bar starts with no letters in this stub and shows nothing until setLetters is called,
     * unlike QuickSideBar, which starts with the letters A to Z and #.
     */
    private List<String> letters = new ArrayList<>();
    private OnQuickSideBarTouchListener listener;
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QuickSideBarView(Context context) {
        this(context, null);
    }

    public QuickSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Text size and colours are fixed here and attrs is not read, whereas QuickSideBar's view
     * takes them from its sidebar attributes.
     */
    public QuickSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetters(List<String> letters) {
        this.letters = letters;
        invalidate();
    }

    public void setOnQuickSideBarTouchListener(OnQuickSideBarTouchListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        float itemHeight = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == choose ? Color.parseColor("#FF6F21") : Color.parseColor("#666666"));
            float y = itemHeight * i + itemHeight / 2 - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (listener != null) listener.onLetterTouching(false);
            invalidate();
            return true;
        }
        if (letters.isEmpty() || getHeight() == 0) {
            return true;
        }
        int index = Math.max(0, Math.min(letters.size() - 1, (int) (event.getY() / getHeight() * letters.size())));
        if (action == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onLetterTouching(true);
        }
        if (index != choose) {
            choose = index;
            if (listener != null) listener.onLetterChanged(letters.get(index), index, event.getY());
            invalidate();
        }
        return true;
    }
}
