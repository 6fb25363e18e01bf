package com.welrevan.wyt.event;

/**
 * 工作总结提交事件
 */
public class WorkSummarySubmitedNotifyEvent {
}
