/*
 * Wraps a paged list of payment channels along with a remaining-time value and the response's own
 * success flag and message.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class PaymentChannelListResult extends ResponseBaseResult<PaymentChannelListResult.DataBean> {

    public static class DataBean extends ResponseBasePage {

        public boolean success;
        public String message;
        public int remainTime; // -1 代表关闭 返回二维码 其他正常返回

        public List<ItemBean> channelList;

        /**
         * One channel, given as a type code plus a description, both strings.
         */
        public static class ItemBean {
            public String paymentChannelDes;
            public String paymentChannelType;
        }
    }
}
