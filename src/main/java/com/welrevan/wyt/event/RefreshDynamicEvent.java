/*
 * Holds one int dynamicType, stored with no check on its range.
 */
package com.welrevan.wyt.event;

/**
 * 刷新工作台的【待处理】状态的接口信息
 */

public class RefreshDynamicEvent {

    public int dynamicType;

    public RefreshDynamicEvent(int dynamicType) {
        this.dynamicType = dynamicType;
    }
}
