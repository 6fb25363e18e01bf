/*
 * Holds the reply to a customer edit: a success flag and the server's message.
 */
package com.welrevan.wyt.cgi.data;

public class EditCustResult extends ResponseBaseResult<EditCustResult.EditCustData> {

    public static class EditCustData {
        public boolean success;
        public String message;
    }
}
