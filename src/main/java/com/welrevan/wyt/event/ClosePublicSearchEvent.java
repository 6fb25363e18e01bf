/*
 * Holds no data; its type is the whole message.
 */
package com.welrevan.wyt.event;

/**
 * 关闭搜索
 */
public class ClosePublicSearchEvent {

    public ClosePublicSearchEvent() {
    }
}
