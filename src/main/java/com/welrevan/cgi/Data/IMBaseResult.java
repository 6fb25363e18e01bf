package com.welrevan.cgi.Data;

/**
 * Envelope of the IM server's answers: a code, a message and the data.
 */
public class IMBaseResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
