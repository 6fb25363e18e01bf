/*
 * Carries a chosen account object, an int type code and a cart id string; the constructor takes
 * them in that order and stores each as given.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.GXXTAccountListResult;

public class GXXTAccountChangedEvent {

    public String cartId;
    //0代表购物车界面更改账户 1代表提交订单界面更改账户
    public int type;
    public GXXTAccountListResult.AccountObject account;

    public GXXTAccountChangedEvent(GXXTAccountListResult.AccountObject account, int type, String cartId) {
        this.account = account;
        this.type = type;
        this.cartId = cartId;
    }

}
