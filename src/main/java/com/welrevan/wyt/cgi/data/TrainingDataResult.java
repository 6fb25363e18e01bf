/*
 * Holds the training popup response: a status code, a message and the popup content text.
 */
package com.welrevan.wyt.cgi.data;

public class TrainingDataResult extends ResponseBaseResult<TrainingDataResult.DataBean> {

    /**
     * data : {"status":1,"message":"","content":""}
     */

    public static class DataBean {

        public int status;
        public String message;
        //训练弹窗内容
        public String content;
    }
}
