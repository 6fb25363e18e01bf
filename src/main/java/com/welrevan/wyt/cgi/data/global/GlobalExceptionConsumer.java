/*
 * Error callback for subscriptions that shows a toast for the failure and does nothing else. It
 * neither rethrows, reports to analytics nor ends the session. Its mapping mirrors
 * ExceptionOperator's, with some differences: 401 and 403 give an unauthorized message, 302 gets
 * no special case, and unknown hosts fall into the general IOException message.
 */
package com.welrevan.wyt.cgi.data.global;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.welrevan.b2b.platform.kit.util.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class GlobalExceptionConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // SocketTimeoutException precedes its parent InterruptedIOException, those and
        // MalformedURLException precede IOException, and JsonSyntaxException precedes
        // JsonParseException. Reordering would change which toast appears.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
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
                case HttpURLConnection.HTTP_FORBIDDEN:
                case HttpURLConnection.HTTP_UNAUTHORIZED:
                    ToastUtils.showShort("访问未授权");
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
                default:
                    // A 302, like any code under 400, shows nothing. Codes 500 to 505 are listed
                    // above, so only codes such as 507 get the unknown-server message.
                    if (httpException.code() > 500) {
                        ToastUtils.showShort("未知服务器错误");
                    } else if (httpException.code() >= 400) {
                        ToastUtils.showShort("客户端未知错误");
                    }
                    break;
            }
        } else if (throwable instanceof SocketTimeoutException) {
            ToastUtils.showShort("网络连接超时");
        } else if (throwable instanceof MalformedURLException) {
            ToastUtils.showShort("请求地址错误");
        } else if (throwable instanceof InterruptedIOException) {
            // 请求被中断，不提示
        } else if (throwable instanceof IOException) {
            // Also covers UnknownHostException and OkHttp's "Canceled" failures, so a cancelled
            // call shows this toast too.
            ToastUtils.showShort("网络连接出错");
        } else if (throwable instanceof JsonSyntaxException) {
            ToastUtils.showShort("数据解析出错");
        } else if (throwable instanceof JsonParseException) {
            ToastUtils.showShort("数据解析出错");
        } else {
            ToastUtils.showShort("未知错误");
        }
    }
}
