/*
 * Models one page of audit orders. DataBean extends ResponseBasePage and carries its OrderModel
 * entries in orderList.
 */
package com.welrevan.wyt.cgi.data;

import com.welrevan.wyt.aaakotlin.data.OrderModel;

import java.util.List;

public class OrderAuditResult extends ResponseBaseResult<OrderAuditResult.DataBean> {


    public static class DataBean extends ResponseBasePage {
        public List<OrderModel> orderList;
    }
}
