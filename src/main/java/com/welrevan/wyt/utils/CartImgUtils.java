/*
 * Flies a cart icon from a source view to a target view, then swaps the cart image. All three
 * window positions are converted to the container's coordinates by subtracting the container's
 * window location. A MoveImageView is added to the container at the start point. An ObjectAnimator
 * then moves its "mPointF" property through PointFTypeEvaluator for 300 ms, using a control point
 * at the target's x and the start's y. The cart image shows an open icon while the copy flies, and
 * switches back 200 ms after the copy is removed.
 */
package com.welrevan.wyt.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.widget.MoveImageView;
import com.welrevan.wyt.widget.PointFTypeEvaluator;

/**
 * 购物车动画工具类.
 */
public class CartImgUtils {
    private CartImgUtils() {
        throw new IllegalArgumentException("工具类不能初始化");
    }

    public static void startCartAnimation(Context mContext, View v, ImageView cartImg, ViewGroup container, View center) {
        // v 开始动画的View, container 动画所在布局, cartImg 购物车图标
        // center 动画终点的布局

        //起了动画的View
        int[] start_location = new int[2];
        //动画的容器（Activity的布局）
        int[] parent_location = new int[2];
        //动画终点的布局
        int[] end_location = new int[2];

        //获取原点坐标
        v.getLocationInWindow(start_location);
        //获取容器坐标
        container.getLocationInWindow(parent_location);
        //获取终点布局坐标
        center.getLocationInWindow(end_location);

        //创建MoveImageView
        MoveImageView poImage = new MoveImageView(mContext);
        // The flying copy always uses this fixed drawable, not the image of v.
        poImage.setImageResource(R.drawable.icon_gwc_xq);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        poImage.setLayoutParams(layoutParams);

        //位置设置
        poImage.setX(start_location[0] - parent_location[0]);
        // The start position is set before the view is added, so it first appears at the source
        // instead of at the container's corner.
        poImage.setY(start_location[1] - parent_location[1]);
        container.addView(poImage);

        PointF start_point = new PointF();
        PointF end_point = new PointF();
        PointF control_point = new PointF();

        // Example: v at window (120, 900), container at (0, 80), center at (600, 150) gives start
        // (120, 820), end (600, 70) and control (600, 820).
        start_point.x = start_location[0] - parent_location[0];
        start_point.y = start_location[1] - parent_location[1];

        end_point.x = end_location[0] - parent_location[0];
        end_point.y = end_location[1] - parent_location[1];

        // 抛物线控制点：终点的x，起点的y
        control_point.x = end_point.x;
        control_point.y = start_point.y;

        // ObjectAnimator finds a setter named setMPointF on MoveImageView by reflection, so
        // renaming that setter stops the animation at run time.
        PointFTypeEvaluator evaluator = new PointFTypeEvaluator(control_point);

        //动画
        ObjectAnimator barrageAnimator = ObjectAnimator.ofObject(poImage, "mPointF", evaluator, start_point, end_point);
        barrageAnimator.setDuration(300);
        barrageAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                cartImg.setImageResource(R.drawable.icon_gwc_open);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The animation target is the flying copy; removing it stops a new view from
                // piling up in the container on every tap.
                ObjectAnimator object = (ObjectAnimator) animation;
                View view = (View) object.getTarget();
                container.removeView(view);
                // The Handler uses the calling thread's looper, so this must run on the main
                // thread; the animator calls onAnimationEnd after a cancel too, so the cleanup
                // also runs then.
                new Handler().postDelayed(() -> cartImg.setImageResource(R.drawable.icon_gwc), 200);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        barrageAnimator.start();
    }
}
