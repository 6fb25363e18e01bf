/*
 * Reply that says whether customers are bound, on top of the standard content fields.
 */
package com.welrevan.wyt.cgi.data;

public class CheckOuterHasCustomersResult extends ResponseBaseResult<CheckOuterHasCustomersResult.DataBean> {
    public static class DataBean extends ResponseStandardContent {

        public boolean isBindCust;// 绑定 未绑定状态
    }
}
