/*
 * Wraps the polled payment-status response, which holds a single integer payStatus.
 */
package com.welrevan.wyt.cgi.data;

/**
 * 调用支付状态----轮询
 */
public class PaymentCheckStatusResult extends ResponseBaseResult<PaymentCheckStatusResult.DataBean> {

    public static class DataBean extends ResponseBasePage {
        public int payStatus; // 0 未支付成功   1 支付成功
    }
}
