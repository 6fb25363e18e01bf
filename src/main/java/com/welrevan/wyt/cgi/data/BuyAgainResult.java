/*
 * Reply to a buy-again request: a message and how many products were put back.
 */
package com.welrevan.wyt.cgi.data;

public class BuyAgainResult extends ResponseBaseResult<BuyAgainResult.DataBean> {

    public static class DataBean extends ResponseBaseContent {

        /**
         * success : false
         * message : 推荐商品为空
         */

        public String message;
        /**
         * Number of products that were actually taken in by the request.
         */
        public int effectiveNum;
    }
}
