/*
 * Serializable base for response data that only reports a success flag.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;

public class ResponseBaseContent implements Serializable {
    public boolean success;
}
