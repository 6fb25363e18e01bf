/*
 * Two selection states for a cart item; it has none of the retry, failure and disable states found
 * in CartItemStatus.
 */
package com.welrevan.wyt.entity;

public enum GXXTCartItemStatus {
    unChosen,    // 不在可用采购单范围内的商品
    chosen      // 参与计算并勾选
}
