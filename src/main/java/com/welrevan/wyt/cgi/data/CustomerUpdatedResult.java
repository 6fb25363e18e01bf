/*
 * Holds a customer-update reply's success flag and message; the outer class extends no base
 * result.
 */
package com.welrevan.wyt.cgi.data;

public class CustomerUpdatedResult {

    /**
     * responseCode : 200
     * data : {"success":true,"message":""}
     */


    public static class DataBean {
        /**
         * success : true
         * message :
         */

        public boolean success;
        public String message;
    }
}
