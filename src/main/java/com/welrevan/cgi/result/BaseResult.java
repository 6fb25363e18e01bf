/*
 * Carries a numeric code and a message as public, mutable fields.
 */
package com.welrevan.cgi.result;

public class BaseResult {
    public int code;
    public String msg;
}
