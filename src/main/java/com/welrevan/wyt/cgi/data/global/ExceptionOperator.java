/*
 * Wraps a downstream observer so that network errors are turned into a user-facing toast before
 * being passed on. Values and completion pass straight through, and onError picks a message from
 * the exception class and, for HTTP errors, from the status code. For 302, 401 and 403 outside the
 * login screen, it instead ends the session. It logs a failed auto-login when the failing call was
 * the salesman basic-info request, clears the local user, opens the login page as a new task,
 * cancels every OkHttp call and returns without reporting or forwarding. Every other error is
 * reported to Umeng analytics and then forwarded.
 */
package com.welrevan.wyt.cgi.data.global;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.umeng.analytics.MobclickAgent;
import com.welrevan.b2b.platform.kit.util.ActivityUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.wyt.activity.LoginActivity;
import com.welrevan.wyt.cgi.data.LoginResponseResult;
import com.welrevan.wyt.utils.UMengTrackingTool;
import com.welrevan.wyt.utils.UserInfoForCgiUtils;

import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.HttpException;

public class ExceptionOperator<T> implements ObservableOperator<T, T> {
    @Override
    public Observer<? super T> apply(Observer<? super T> observer) throws Exception {
        // This DisposableObserver is what subscribes upstream, and it relays each event to the
        // wrapped observer.
        return new DisposableObserver<T>() {
            @Override
            protected void onStart() {
                // DisposableObserver calls onStart once its upstream is set. Handing this wrapper
                // to the downstream as its Disposable lets the downstream cancel the upstream
                // through it.
                observer.onSubscribe(this);
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Order of the instanceof checks matters. SocketTimeoutException is an
                // InterruptedIOException, and it and MalformedURLException, UnknownHostException
                // and InterruptedIOException are all IOExceptions, so each must stay ahead of its
                // parent.
                if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    switch (httpException.code()) {
                        case HttpURLConnection.HTTP_CLIENT_TIMEOUT:
                            ToastUtils.showShort("请求超时");
                            break;
                        case 415://不支持的媒体类型
                            ToastUtils.showShort("不支持的媒体类型");
                            break;
                        case HttpURLConnection.HTTP_NOT_FOUND:
                            ToastUtils.showShort("404 not found");
                            break;
                        // These three codes are treated as an expired login. When LoginActivity is
                        // already on top, no toast is shown and the error falls through to
                        // reporting and forwarding, so the login page is not relaunched over
                        // itself.
                        case HttpURLConnection.HTTP_MOVED_TEMP:
                        case HttpURLConnection.HTTP_FORBIDDEN:
                        case HttpURLConnection.HTTP_UNAUTHORIZED:
                            // 登录失效：清除本地用户并跳转登录页
                            if (ActivityUtils.getTopActivity() == null ||
                                    !(ActivityUtils.getTopActivity() instanceof LoginActivity)) {
                                // Runs before anything else touches the response, because it
                                // consumes the error body.
                                interceptorAutoLogin(httpException);
                                ToastUtils.showShort(httpException.message());
                                UserInfoForCgiUtils.clearLocalUser();
                                ARouter.getInstance().build("/activity/login")
                                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                                // Cancelling through the dispatcher makes the other in-flight
                                // calls fail with an IOException whose message is "Canceled". The
                                // IOException branch below skips the toast for those.
                                HttpClient.getINSTANCE().getClient().dispatcher().cancelAll();
                                // Returning here skips both the Umeng report and observer.onError,
                                // so the downstream never hears of this error.
                                return;
                            }
                            break;
                        case HttpURLConnection.HTTP_LENGTH_REQUIRED:
                            ToastUtils.showShort("请求头缺少内容长度");
                            break;
                        case HttpURLConnection.HTTP_GONE:
                            ToastUtils.showShort("访问资源不可用");
                            break;
                        case HttpURLConnection.HTTP_INTERNAL_ERROR:
                        case HttpURLConnection.HTTP_NOT_IMPLEMENTED:
                        case HttpURLConnection.HTTP_BAD_GATEWAY:
                        case HttpURLConnection.HTTP_UNAVAILABLE:
                        case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
                        case HttpURLConnection.HTTP_VERSION:
                            ToastUtils.showShort("服务器错误");
                            break;
                        // For example, 429 shows the client message and 507 the server message.
                        // 500 never reaches here because it is listed above. Codes under 400, such
                        // as 304, show nothing.
                        default:
                            if (httpException.code() > 500) {
                                ToastUtils.showShort("未知服务器错误");
                            } else if (httpException.code() >= 400) {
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
                } else if (e instanceof InterruptedIOException) {
                    // 请求被中断，不提示
                } else if (e instanceof IOException) {
                    // Excludes the "Canceled" failures produced by cancelAll above, so a forced
                    // logout does not also warn about the network.
                    if (!"Canceled".equals(e.getMessage())) ToastUtils.showShort("请检查网络");
                } else if (e instanceof JsonSyntaxException) {
                    ToastUtils.showShort("数据解析出错");
                } else if (e instanceof JsonParseException) {
                    // JsonSyntaxException is a JsonParseException, so this branch only catches the
                    // other parse failures.
                    ToastUtils.showShort("数据解析出错");
                } else {
                    ToastUtils.showShort("未知错误");
                }
                // Every error that reaches this point is reported, including silent interruptions
                // and cancellations.
                MobclickAgent.reportError(Utils.getApp(), e);
                observer.onError(e);
            }

            @Override
            public void onComplete() {

                observer.onComplete();
            }
        };
    }

    /**
     * Only the salesman basic-info request is inspected. For it, the error body is read once as
     * UTF-8 and closed in finally, then parsed as a login response. The login name and failure
     * reason go to Umeng tracking as a failed auto-login. An empty body, a read error or a parse
     * failure tracks nothing.
     */
    private void interceptorAutoLogin(HttpException httpException) {
        if (httpException.response().raw().request().url().toString().contains("mobile/v2/salesman/getSalesmanBasicInfo.json")) {
            String requestData = null;
            BufferedSource bufferedSource = Okio.buffer(httpException.response().errorBody().source());
            try {
                requestData = bufferedSource.readUtf8();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    bufferedSource.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(requestData)) {
                Gson gson = new Gson();
                LoginResponseResult loginResponseResult = null;
                try {
                    loginResponseResult = gson.fromJson(requestData, LoginResponseResult.class);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
                // Both tracked values come from data, so a response without it is skipped.
                if (loginResponseResult != null && loginResponseResult.data != null) {
                    UMengTrackingTool.getInstance().pushLoginFail("免登录",
                            loginResponseResult.data.loginName, loginResponseResult.data.loginFailReason, "首页登录");
                }
            }
        }
    }
}
