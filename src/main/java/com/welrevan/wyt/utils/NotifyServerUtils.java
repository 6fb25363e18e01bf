/*
 * Sends a cart validation request without waiting on it: work runs on the io scheduler, the result
 * is ignored and errors are only printed.
 */
package com.welrevan.wyt.utils;

import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.cgi.data.source.CartRepository;

public class NotifyServerUtils {

    private NotifyServerUtils() {
        throw new IllegalArgumentException("工具类不能初始化");
    }

    public static void notifyServerToRefresh(String cartId, int type) {
        CartRepository.getInstance().notifyServerToValidateCarts(cartId, type)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(cartModel -> {
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    public static void notifyServerToValidateCarts(String cartId) {
        // Validation is request type 1.
        notifyServerToRefresh(cartId, 1);
    }
}
