/*
 * Wraps one SalesManCustListBean from CustomerSerachResult, stored as passed by the only
 * constructor.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.CustomerSerachResult;

public class CusChooseEvent {

    public CustomerSerachResult.DataBean.SalesManCustListBean cus;

    public CusChooseEvent(CustomerSerachResult.DataBean.SalesManCustListBean cus) {
        this.cus = cus;
    }
}
