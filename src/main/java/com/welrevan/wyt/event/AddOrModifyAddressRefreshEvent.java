/*
 * Empty signal type: it holds no fields and its constructor does nothing.
 */
package com.welrevan.wyt.event;

//新增/编辑收货地址-列表刷新
public class AddOrModifyAddressRefreshEvent {

    public AddOrModifyAddressRefreshEvent() {
    }
}
