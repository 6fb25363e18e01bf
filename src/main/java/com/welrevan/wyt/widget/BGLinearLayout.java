/*
 * Linear layout that paints a black rounded rectangle 200px tall across its full width, with a
 * blurred shadow offset down and right.
 */
package com.welrevan.wyt.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BGLinearLayout extends LinearLayout {
    private Paint mPaint ;
    public BGLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint() ;
        mPaint.setColor(Color.BLACK) ;

        // 关闭硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The shadow relies on the software layer set in the constructor to render on this shape.
        mPaint.setShadowLayer(10, 15, 15, Color.BLACK);
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), 200), 75, 75, mPaint);
    }
}
