/*
 * Push payload fields that Gson fills from a notification's extra JSON.
 */
package com.welrevan.wyt.im.push;

public class PushBean<T> {
    public String action;
    public String msgId;
    public int type;
    public T extra;
    public String linkUrl;
    public String pageUrl;
}
