/*
 * Runs a two-leg translate animation on a view and provides helpers to host such a view in an
 * overlay. createAnimLayout adds a full-screen transparent LinearLayout to the activity's decor
 * view. addViewToAnimLayout sizes a view and places it at a window location through left and top
 * margins, but does not add it to any parent itself. startAnimation plays both translations
 * together in one AnimationSet over 430 ms, shows the view when it starts and hides it when it
 * ends, and passes those two moments to an optional listener.
 */
package com.welrevan.wyt.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * 加入购物车 - 动画
 */
public class AddToCartHelper {

    /**
     * 开始执行动画
     */
    public static void startAnimation(final View v, int fromXDelta, int fromYDelta,
                                      int startX, int startY, int endX, int endY, int endX1, int endY1,
                                      final AnimationListener listener) {
        //创建AnimationSet实例
        AnimationSet set = new AnimationSet(false);

        //创建TranslateAnimation实例（位移动画，参数是绝对位移）
        TranslateAnimation translate = new TranslateAnimation(
                fromXDelta,//动画开始的x参考点
                endX - startX,//动画结束的x参考点
                fromYDelta,//动画开始的y参考点
                endY - startY);//动画结束的y参考点
        // Both translations run at the same time inside the set, so their offsets add up and the
        // two interpolators bend the path; e.g. fromXDelta 0, startX 100, endX 300, endX1 350
        // moves x 0→200 decelerating plus 0→50 accelerating, ending 250 px right, which is endX1 -
        // startX.
        translate.setInterpolator(new DecelerateInterpolator());
        translate.setRepeatCount(0);
        //是否在动画结束的位置停止
        translate.setFillAfter(false);

        //添加动画
        set.addAnimation(translate);

        //创建TranslateAnimation实例（位移动画，参数是绝对位移）
        TranslateAnimation translate1 = new TranslateAnimation(
                fromXDelta,//动画开始的x参考点
                endX1 - endX,//动画结束的x参考点
                fromYDelta,//动画开始的y参考点
                endY1 - endY);//动画结束的y参考点
        translate1.setInterpolator(new AccelerateInterpolator());
        translate1.setRepeatCount(0);
        //是否在动画结束的位置停止
        translate1.setFillAfter(false);

        //添加动画
        set.addAnimation(translate1);

        //动画完成时间，单位毫秒
        set.setDuration(430);
        //是否在动画结束的位置停止
        set.setFillAfter(false);

        // With fill-after off, the view snaps back when the set ends, so it is hidden at that
        // moment instead of being left at the target.
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The view is made visible only once the animation starts, so callers can keep it
                // hidden until then.
                v.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE also removes the view from layout, so a hidden copy takes no space in the
                // overlay.
                v.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        });

        //开始动画
        v.startAnimation(set);
    }

    /**
     * Each call adds another overlay to the decor view, and every one gets the same fixed id, so
     * callers should create it once and reuse it.
     */
    public static ViewGroup createAnimLayout(Activity mActivity) {
        ViewGroup rootView = (ViewGroup) mActivity.getWindow().getDecorView();
        LinearLayout animLayout = new LinearLayout(mActivity);
        animLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT));
        animLayout.setId(Integer.MAX_VALUE - 1);
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);
        return animLayout;
    }

    /**
     * location must hold at least two values (x, y); the margins only take effect if the view is
     * later added to a LinearLayout such as the one from createAnimLayout.
     */
    public static View addViewToAnimLayout(final View view, int[] location, int width, int height) {
        if (view == null) {
            return null;
        }
        int x = location[0];
        int y = location[1];
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width,
                height);
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setLayoutParams(lp);
        return view;
    }


    /**
     * Optional callback for startAnimation; both methods are called from the animation's start and
     * end, and null is allowed.
     */
    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
