/*
 * Extends the cart detail model with a message and a per-entry ERP check list, each entry giving
 * the status, failure text and cart id.
 */
package com.welrevan.wyt.cgi.data;

import com.welrevan.wyt.aaakotlin.data.CartDetailModel;

import java.util.List;

public class CartStatusResult extends ResponseBaseResult<CartStatusResult.DataBean> {


    public static class DataBean extends CartDetailModel {

        /**
         * erpCheckStatus : 1
         * erpCheckFail : true
         * msg :
         * cartId : 0e76d8360d704005beba5543e6842707
         */

        public String msg;
        /**
         * 校验结果
         * 0 - 校验中
         * 1 - 校验成功
         * 2 - 校验失败
         * 4 - 校验通过，但是有其他错误信息
         */
        public List<CartListBean> cartList;

        public static class CartListBean {
            /**
             * Numeric check status per cart entry; the code table in the comment on cartList
             * applies to this field.
             */
            public int erpCheckStatus;
            /**
             * Kept as text even though the sample shows true, so it must be read as a string.
             */
            public String erpCheckFail;
            public String cartId;
        }
    }
}
