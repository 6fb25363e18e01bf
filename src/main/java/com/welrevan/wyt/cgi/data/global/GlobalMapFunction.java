/*
 * Typed as Function<T, T> so it can sit in an RxJava map over any ResponseBaseResult subtype,
 * adding no checks.
 */
package com.welrevan.wyt.cgi.data.global;

import com.welrevan.wyt.cgi.data.ResponseBaseResult;

import io.reactivex.functions.Function;

/**
 * 请求结果的基础映射：原样返回结果
 */

public class GlobalMapFunction<T extends ResponseBaseResult> implements Function<T, T> {

    @Override
    public T apply(T t) throws Exception {
        return t;
    }
}
