/*
 * Carries a message and a success value, which here is text rather than a boolean.
 */
package com.welrevan.wyt.cgi.data;

/**
 * 操作返回结果
 */

public class GeneralOperationResult extends ResponseBaseResult<GeneralOperationResult.DataBean> {
    public static class DataBean {

        public String message;
        public String success;

    }
}
