package com.welrevan.wyt.cgi.data;

/**
 * Uses the Flow envelope with success and msg instead of ResponseBaseResult.
 */
public class FlowCheckUserResult extends FlowResponseBaseResult<FlowCheckUserResult.DataBean> {

    /**
     * responseCode : 200
     * data : {"token":"<TOKEN>","message":"onLogin"}
     * success : true
     * msg : 成功返回
     */

    public static class DataBean {
        /**
         * token : <TOKEN>
         * message : onLogin
         */

        public String token;
        public String message;
    }
}
