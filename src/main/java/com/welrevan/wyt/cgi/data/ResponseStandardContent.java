/*
 * Serializable response data holding a success flag and a message text.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;

public class ResponseStandardContent implements Serializable {
    public boolean success;
    public String message;
}
