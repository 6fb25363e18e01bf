/*
 * Holds the reply to a merchandise edit: a success flag and the server's message.
 */
package com.welrevan.wyt.cgi.data;

public class EditMerchandiseResult extends ResponseBaseResult<EditMerchandiseResult.EditMerchandiseData> {

    public static class EditMerchandiseData {
        public boolean success;
        public String message;
    }
}
