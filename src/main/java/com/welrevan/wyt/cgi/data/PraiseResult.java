/*
 * Response to a like action; the envelope's data carries a success flag and a message.
 */
package com.welrevan.wyt.cgi.data;

/**
 * 点赞返回结果
 */

public class PraiseResult extends ResponseBaseResult<PraiseResult.DataBean> {
    /**
     * success : true
     * message :
     */

    public static class DataBean {

        public boolean success;
        public String message;
    }
}
