/*
 * Runs the request on the io scheduler and switches to the ui scheduler so ExceptionOperator's
 * toasts run there. It then switches back to io, so the caller receives results off the ui thread.
 */
package com.welrevan.cgi.common.global;

import com.welrevan.cgi.Data.IMBaseResult;
import com.welrevan.cgi.schedule.AppSchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * 全局网络请求处理中心
 * 1.子线程请求网络
 * 2.主线程统一异常处理
 * 3.结果在子线程下发
 */

public class GlobalTransformer<T extends IMBaseResult> implements ObservableTransformer<T, T> {
    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .lift(new ExceptionOperator<T>())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().io());
    }
}
