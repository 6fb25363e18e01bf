/*
 * Reply to adding to the cart (new cart count, message, stock-out flag), plus AddBean with the
 * fields that describe one product to add.
 */
package com.welrevan.wyt.cgi.data;

public class CartAddResult extends ResponseBaseResult<CartAddResult.DataBean> {


    public static class DataBean extends ResponseBaseContent{
        public int cartNum;
        public String msg;
        /**
         * Set when the product being added is out of stock.
         */
        public boolean isStockout;
    }

    /**
     * Standalone holder, not part of the response data.
     */
    public static class AddBean{
        /**
         * 商品id
         */
        public String prodId;

        /**
         * 购买数量
         */
        public double merchandiseNumber;

        /**
         * 加入购物车时的商品价格
         */
        public double editPrice;

        /**
         * 商品编码
         */
        public String prodNo;
    }
}
