package com.welrevan.wyt.cgi.data.global;

import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.cgi.data.ResponseBaseResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Global handling of the app's requests: the request runs on io, failures are handled on the UI
 * thread by ExceptionOperator (toast, logout on 401/403/302), and results are handed on on io.
 */
public class GlobalTransformer<T extends ResponseBaseResult> implements ObservableTransformer<T, T> {
    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .lift(new ExceptionOperator<T>())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().io());
    }
}
