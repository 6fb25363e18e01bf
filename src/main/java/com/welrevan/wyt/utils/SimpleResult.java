/*
 * Holds the state of a request as one of three values built by the static factories: in progress,
 * succeeded with data, or failed with a throwable. A success with null data and a failure with
 * null throwable carry the same fields.
 */
package com.welrevan.wyt.utils;

/**
 * 类SimpleResult的实现描述：
 *
 * 对请求结果的简单封装
 *
 */
public class SimpleResult<T> {

    public static <T> SimpleResult<T> progress() {
        SimpleResult<T> result = new SimpleResult<>();
        result.progress = true;

        return result;
    }

    public static <T> SimpleResult<T> success(T data) {
        SimpleResult<T> result = new SimpleResult<>();
        result.progress = false;
        result.data = data;

        return result;
    }

    public static <T> SimpleResult<T> fail(Throwable throwable) {
        SimpleResult<T> result = new SimpleResult<>();
        result.throwable = throwable;
        result.progress = false;

        return result;
    }

    public T data;
    public Throwable throwable;
    public boolean progress;
}
