/*
 * Carries a cart id with price and count as BigDecimal, which keeps decimal values exact rather
 * than binary-rounded.
 */
package com.welrevan.wyt.event;

import java.math.BigDecimal;

/**
 * 更新加购物车界面数量和价格
 */
public class GXXTCartDialogChangedEvent {

    public String cartId;

    public BigDecimal price;

    public BigDecimal count;

    public GXXTCartDialogChangedEvent(String cartId, BigDecimal price, BigDecimal count) {
        this.cartId = cartId;
        this.price = price;
        this.count = count;
    }
}
