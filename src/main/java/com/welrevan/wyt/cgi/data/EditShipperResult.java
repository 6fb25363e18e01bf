/*
 * Holds the reply to a shipper edit: a success flag and the server's message.
 */
package com.welrevan.wyt.cgi.data;

public class EditShipperResult extends ResponseBaseResult<EditShipperResult.EditShipperData>{

    public static class EditShipperData {
        public boolean success;
        public String message;
    }
}
