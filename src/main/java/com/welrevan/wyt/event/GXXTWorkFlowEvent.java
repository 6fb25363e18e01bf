/*
 * Empty signal type with a do-nothing constructor.
 */
package com.welrevan.wyt.event;

//App服务管理请求成功，刷新首页Adapter
public class GXXTWorkFlowEvent {

    public GXXTWorkFlowEvent() {
    }
}
