/*
 * Models a token reply whose payload carries its own success flag and message next to the token.
 */
package com.welrevan.wyt.cgi.data;

public class MobileCommerceTokenResult extends ResponseBaseResult<MobileCommerceTokenResult.DataBean>{
    public static  class DataBean {

        public boolean success;
        public String message;
        public String token;
    }
}
