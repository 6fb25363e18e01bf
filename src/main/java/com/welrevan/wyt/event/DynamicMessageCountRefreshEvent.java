/*
 * Holds nothing; only its type carries meaning.
 */
package com.welrevan.wyt.event;

/**
 *  更新首页消息计数
 */
public class DynamicMessageCountRefreshEvent {

    public DynamicMessageCountRefreshEvent() {
    }
}
