/*
 * Wraps a downstream observer so values and completion pass through unchanged, while each error is
 * first classified and shown to the user as a short toast. HTTP errors are sorted by status code
 * and other failures by exception type. After the toast the error is forwarded downstream, except
 * for 401 and 403, which post a ServerRejectEvent on the bus and stop there. GlobalTransformer
 * applies this operator through lift.
 */
package com.welrevan.cgi.common.global;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;

import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 网络请求的异常统一处理Operator
 */

public class ExceptionOperator<T> implements ObservableOperator<T, T> {
    @Override
    public Observer<? super T> apply(final Observer<? super T> observer) throws Exception {
        return new DisposableObserver<T>() {
            @Override
            protected void onStart() {
                // DisposableObserver calls onStart once it is subscribed, so the downstream
                // receives this wrapper as its disposable.
                observer.onSubscribe(this);
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                //在这里可以写一些请求返回码的具体判断
                if (e instanceof HttpException) {
                    switch (((HttpException) e).code()) {
                        // Returning here skips observer.onError, so the downstream never sees the
                        // error for 401 or 403; listeners of ServerRejectEvent handle it instead.
                        case 401:
                        case 403:
                            ToastUtils.showShort("服务器拒绝访问：未授权");
                            RxBusManager.getInstance().post(new ServerRejectEvent());
                            return;
                        case 404:
                            ToastUtils.showShort("404 not found");
                            break;
                        case 408: //请求超时
                            ToastUtils.showShort("请求超时");
                            break;
                        case 410: //服务器拒绝访问:访问资源不可用
                            ToastUtils.showShort("访问资源不可用");
                            break;
                        case 411: //请求头缺少内容长度
                            ToastUtils.showShort("请求头缺少内容长度");
                            break;
                        case 415:
                            ToastUtils.showShort("不支持的媒体类型");
                            break;
                        case 500:
                        case 501:
                        case 502:
                        case 503:
                        case 504:
                        case 505:
                            ToastUtils.showShort("服务器错误");
                            break;
                        case 302: //重定向不提示
                            break;
                        default:
                            // Reached only for codes without a case. For example, 507 is above 500
                            // and gets the unknown server toast, 429 is 400 or more and gets the
                            // client toast, and 301 falls through both checks with no toast.
                            if (((HttpException) e).code() > 500) {
                                ToastUtils.showShort("未知服务器错误");
                            } else if (((HttpException) e).code() >= 400) {
                                ToastUtils.showShort("客户端未知错误");
                            }
                            break;
                    }
                } else if (e instanceof SocketTimeoutException) {
                    ToastUtils.showShort("网络连接超时");
                } else if (e instanceof MalformedURLException) {
                    ToastUtils.showShort("请求地址错误");
                } else if (e instanceof UnknownHostException) {
                    ToastUtils.showShort("请检查网络");
                } else if (e instanceof ConnectException) {
                    ToastUtils.showShort("请检查网络");
                } else if (e instanceof InterruptedIOException || e instanceof IOException) {
                    //其他IO异常不提示
                } else if (e instanceof JsonSyntaxException) {
                    ToastUtils.showShort("数据解析出错");
                } else if (e instanceof JsonParseException) {
                    ToastUtils.showShort("数据解析出错");
                } else {
                    ToastUtils.showShort("未知错误");
                }
                // Every path that reaches here, including the silent IO case, forwards the
                // original error downstream.
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        };
    }
}
