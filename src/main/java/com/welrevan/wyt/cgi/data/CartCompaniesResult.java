/*
 * Paged cart data: the number of supplier companies and the cart items listed by CartItemModel.
 */
package com.welrevan.wyt.cgi.data;

import com.welrevan.wyt.aaakotlin.data.CartItemModel;

import java.util.List;

public class CartCompaniesResult extends ResponseBaseResult<CartCompaniesResult.DataBean> {

    public static class DataBean extends ResponseBasePage {
        public int custNum;
        public List<CartItemModel> list;
    }
}
