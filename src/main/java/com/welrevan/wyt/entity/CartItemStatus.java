package com.welrevan.wyt.entity;

/**
 * Decides whether a cart item can be ticked and whether it is counted.
 */
public enum CartItemStatus {
    unChosen,    // 不在可用采购单范围内的商品
    chosen,      // 参与计算并勾选
    retry,       // 从已添加购物车中选出的包含错误信息的item，用户可以重新提交
    failure,      // 从可用采购单中选出的不可重新提交的item，禁选
    disable;      // 不参与计算，但不会从"已添加至购物车"的列表中剔除
}
