package com.welrevan.wyt.cgi.data;

/**
 * Field names copy the response's snake_case keys, such as access_token and expires_in, from the
 * sample above.
 */
public class EsbTokenResult extends ResponseBaseResult<EsbTokenResult.DataBean> {
    /**
     * responseCode : 200
     * data : {"access_token":"<ACCESS_TOKEN>","code":1601,"data":{"salesManToken":"<SALESMAN_TOKEN>"},"expires_in":7200,"message":"登陆成功","refresh_token":"<REFRESH_TOKEN>","success":true,"token":"<TOKEN>","token_type":"bearer"}
     * message : 请求成功完成
     */

    public static class DataBean {
        /**
         * access_token : <ACCESS_TOKEN>
         * code : 1601
         * data : {"salesManToken":"<SALESMAN_TOKEN>"}
         * expires_in : 7200
         * message : 登陆成功
         * refresh_token : <REFRESH_TOKEN>
         * success : true
         * token : <TOKEN>
         * token_type : bearer
         */

        public String access_token;
        /**
         * code, success and message here sit inside data, apart from the envelope's responseCode
         * and message.
         */
        public int code;
        public int expires_in;
        public String message;
        public String refresh_token;
        public boolean success;
        public String token;
        public String token_type;
    }
}
