package com.welrevan.wyt.widget;

import android.content.Context;
import android.graphics.PointF;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 加入购物车动画中飞行的图片: the animator drives the "mPointF" property, which moves the view.
 */
public class MoveImageView extends AppCompatImageView {

    public MoveImageView(Context context) {
        super(context);
    }

    public void setMPointF(PointF pointF) {
        setX(pointF.x);
        setY(pointF.y);
    }
}
