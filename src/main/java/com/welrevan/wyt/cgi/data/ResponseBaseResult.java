/*
 * Generic response envelope holding a status code, a message and a typed data payload.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;

public class ResponseBaseResult<T> implements Serializable {
    public int code;
    public String msg;
    public T data;

}
