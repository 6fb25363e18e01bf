package com.welrevan.wyt.cgi.data;

import com.welrevan.wyt.aaakotlin.data.CartDetailModel;

/**
 * Data is a CartDetailModel directly, with no wrapper bean.
 */
public class CartDetailResult extends ResponseBaseResult<CartDetailModel> {

}
