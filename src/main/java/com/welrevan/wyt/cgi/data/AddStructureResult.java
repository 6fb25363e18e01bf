/*
 * Response whose payload holds only a message and a success flag.
 */
package com.welrevan.wyt.cgi.data;

public class AddStructureResult extends ResponseBaseResult<AddStructureResult.Data> {
    public static class Data {

        public String message;
        public boolean success;
    }
}
