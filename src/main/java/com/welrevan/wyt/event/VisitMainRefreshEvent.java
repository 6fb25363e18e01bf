package com.welrevan.wyt.event;

/**
 * 拜访工作台数据刷新事件
 */
public class VisitMainRefreshEvent {
}
