/*
 * Models a cart operation reply whose DataBean reuses every field of CartDetailModel and adds only
 * a msg string.
 */
package com.welrevan.wyt.cgi.data;

import com.welrevan.wyt.aaakotlin.data.CartDetailModel;

/**
 *
 *  商品详情加购返回结果
 */
public class OperationResult extends ResponseBaseResult<OperationResult.DataBean> {
    public static class DataBean extends CartDetailModel{
        public String msg;
    }
}
