/*
 * Animates a copy of a product image along a parabola from the image's position to the horizontal
 * centre of a target view, drawn inside a RelativeLayout overlay. The copy is placed over the
 * source, a ValueAnimator computes offsets through a custom evaluator, an update listener applies
 * them as translations, and an end listener removes the copy. duration is in seconds and scales
 * both the animator length and the motion formulas.
 */
package com.welrevan.b2b.platform.kit.util;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class AddCartAnimation {
    /**
     * duration must be non-zero, since the offset formulas divide by it.
     */
    public static void AddToCart(final ImageView mBall, View rl_layout, Context context, final RelativeLayout rl_layout_win, final int duration) {
        final ImageView mBallInput = new ImageView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mBall.getWidth(), mBall.getHeight());
        mBallInput.setImageDrawable(mBall.getDrawable());
        int[] parentLocation = new int[2];
        rl_layout_win.getLocationInWindow(parentLocation);
        int[] startLoc = new int[2];
        mBall.getLocationInWindow(startLoc);
        int[] endLoc = new int[2];
        rl_layout.getLocationInWindow(endLoc);
        // Window coordinates become margins relative to the container's content area by
        // subtracting its window origin and padding, so the copy starts exactly over mBall.
        params.leftMargin = startLoc[0] - parentLocation[0]-rl_layout_win.getPaddingLeft();
        params.topMargin = startLoc[1] - parentLocation[1]-rl_layout_win.getPaddingTop();

        rl_layout_win.addView(mBallInput, params);

        // horizontal speed per second (integer division)
        float vX = (endLoc[0] - startLoc[0] + rl_layout.getWidth()/2 - mBall.getWidth()/2)/duration;
        int toY = endLoc[1] - startLoc[1];
        float a;
        // a is chosen so the vertical offset equals toY at t = duration while starting with an
        // upward speed of |vX|; e.g. duration 2, horizontal distance 300 gives vX 150, and toY 200
        // gives a = 250, so y(2) = 250*4/2 - 150*2 = 200.
        if (vX>0)
            a = (toY + vX*duration)/duration/duration*2;
        else
            a = (toY - vX*duration)/duration/duration*2;

        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(duration*1000);
        valueAnimator.setObjectValues(new PointF(0,0));// 初始化动画初值
        valueAnimator.setEvaluator(new TypeEvaluator<PointF>() {

            @Override
            public PointF evaluate(float fraction, PointF startValue,
                                   PointF endValue) {
                PointF point = new PointF();
                // fraction*duration converts animator progress into the seconds unit used by vX
                // and a.
                point.x = vX * fraction*duration;
                if (vX>0) {
                    point.y = a * (fraction * duration) * (fraction * duration) / 2 - vX * fraction * duration;
                }
                else{
                    point.y = a * (fraction * duration) * (fraction * duration) / 2 + vX * fraction * duration;
                }
                return point;
            }// pointf为运动的点

        });
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();// 取当前点的坐标

                mBallInput.setTranslationX(pointF.x);
                mBallInput.setTranslationY(pointF.y);
            }

        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rl_layout_win.removeView(mBallInput);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
}
