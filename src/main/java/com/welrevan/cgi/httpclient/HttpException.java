/*
 * Exception that carries an integer code next to its message. doRequest fills the code with either
 * the server's result code or the HTTP status.
 */
package com.welrevan.cgi.httpclient;

public class HttpException extends Exception {

    private int code ;

    public HttpException(int code, String msg) {
        super(msg);

        this.code = code ;
    }

    public HttpException(int code, String msg, Throwable throwable) {
        super(msg, throwable);

        this.code = code ;
    }

    public int getCode() {
        return code;
    }
}
