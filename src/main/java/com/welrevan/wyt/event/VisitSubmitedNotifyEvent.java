package com.welrevan.wyt.event;

/**
 * 拜访提交事件
 */
public class VisitSubmitedNotifyEvent {
}
