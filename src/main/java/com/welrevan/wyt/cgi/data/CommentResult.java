/*
 * Reply to posting a comment: success flag, message, and the new comment's id and time.
 */
package com.welrevan.wyt.cgi.data;

public class CommentResult extends ResponseBaseResult<CommentResult.DataBean> {

    public static class DataBean {
        public String message;
        public String commentTime;
        public String commentId;
        public boolean success;
    }
}
