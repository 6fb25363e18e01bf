package com.welrevan.wyt.cgi.data;

/**
 * data carries the delete outcome and its own message, apart from the envelope's message and
 * responseCode.
 */
public class DeleteCommentResult extends ResponseBaseResult<DeleteCommentResult.DataBean> {

    /**
     *  "data": {
     "message": "删除成功",
     "success": true
     },
     "message": "请求成功完成",
     "responseCode": 200
     */


    public static class DataBean {
        /**
         * message : 删除成功
         * success : true
         */

        public String message;
        public boolean success;
    }
}
