/*
 * Wraps a view's clicks in an RxBinding stream that runs an action on the main thread at most once
 * per second.
 */
package com.welrevan.wyt.utils;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 View点击事件消抖Rx封装
 */
public class RxViewUtils {
    private RxViewUtils(){
        throw new IllegalStateException("工具类不能初始化");
    }

    /**
     * 加上防抖处理，最简便的处理按钮点击事件
     *
     * @param v1 要处理的view
     * @param action 要处理具体的事件动作
     * @return 返回这个已经处理过事件Disposable，可以用作在onDestroy的时候取消订阅
     */
    public static Disposable onClickDebounce (View v1, final Runnable action) {
        Disposable click = null;

        if(v1 != null && action != null) {
            // throttleFirst passes the first click and drops any others in the next 1000 ms; taps
            // at 0, 300 and 1200 ms run the action twice.
            click = RxView.clicks(v1)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(any -> {action.run();}, Throwable::printStackTrace);
        }
        // This is null when the view or the action is null, so check for null before disposing.
        return click;
    }
}
