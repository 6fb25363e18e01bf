/*
 * Marks a type that supplies extra key/value parameters for the shared request parameters.
 */
package com.welrevan.cgi.interceptor.inter;

import java.util.Map;

/**
 * 如需在公共区域添加参数,请实现此接口
 */
public interface IDefaultParameters {
    Map<String,String> transformToInterceptor();

}
