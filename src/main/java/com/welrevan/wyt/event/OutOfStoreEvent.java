/*
 * Wraps one list entry from a StockOutProdResult, stored by reference as passed.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.StockOutProdResult;

public class OutOfStoreEvent {

    public StockOutProdResult.DataBean.ListBean listBean;

    public OutOfStoreEvent(StockOutProdResult.DataBean.ListBean listBean){
        this.listBean = listBean;
    }
}
