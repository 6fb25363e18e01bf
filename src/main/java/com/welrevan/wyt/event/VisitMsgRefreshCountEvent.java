package com.welrevan.wyt.event;

/**
 * 拜访消息数更新事件
 */
public class VisitMsgRefreshCountEvent {
}
