/*
 * Generic submit response whose payload carries only a success flag and a message.
 */
package com.welrevan.wyt.cgi.data;

/**
 * new生成方法用法：继承 {@link ResponseBaseResult} <SimpleSubmitResult.SimpleSubmitData>
 */
public class SimpleSubmitResult extends ResponseBaseResult<SimpleSubmitResult.SimpleSubmitData> {

    public static class SimpleSubmitData {
        public boolean success;
        public String message;
    }

}
