/*
 * Empty signal type with a do-nothing constructor.
 */
package com.welrevan.wyt.event;

/**
 * 只刷新 客户画像页面
 */
public class CustPortraitRefreshEvent {

    public CustPortraitRefreshEvent() {
    }
}
