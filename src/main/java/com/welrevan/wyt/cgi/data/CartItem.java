/*
 * One product in the cart with its supplier, price, quantity, packaging, activity and gift info,
 * approval number and shelf-life dates. Two helpers build labelled display strings from those
 * fields.
 */
package com.welrevan.wyt.cgi.data;

import com.welrevan.wyt.aaakotlin.data.BuyGiveActivityInfo;

import java.math.BigDecimal;

public class CartItem {

    /**
     * Result used to check whether this product conflicts with others in the cart.
     */
    public CheckNewCart checkNewCart;// 判断商品互斥值

    public String branchId;

    /**
     * 商品
     */
    public MerchandiseModel merchandise;

    /**
     * 要买的数量（混箱的时候触发两个数字即可）
     */
    public BigDecimal count;

    /**
     * 批发公司id
     */
    public String custId;

    /**
     * 批发公司名称
     */
    public String custName;

    /**
     * 价格
     */
    public BigDecimal price;

    /**
     * 大包装
     */
    public String bigPackageQuantity;

    /**
     * 规格
     */
    public String packageUnit;

    /**
     * 商品中活动的信息
     */
    public MerchandiseModel.ActivityInfo merchandiseActivityInfo;

    /**
     * 赠品活动信息
     */
    public BuyGiveActivityInfo buyGiveActivityInfo;


    /**
     * 中包装
     */
    public String midPackageQuantity;

    /**
     * 批准文号
     */
    public String approvalNumber;

    public String nearValidityDate;
    public String farValidityDate;
    /**
     * Defaults to 1 unless set otherwise.
     */
    public int storeType = 1;


    /**
     * 是否是论斤卖
     * 1：是，0：否
     */
    public int isDecimal;
    /**
     * 是否为缺省 0：非缺省，1：缺省
     */
    public int isUnpick;

    /**
     * 剩余库存
     */
    public double storageNumber;

    /**
     * Plain concatenation, so a null approvalNumber shows as "批准文号 null".
     */
    public String pihao() {
        return "批准文号 " + approvalNumber;
    }

    public String youxiaoqi() {
        // Joins near and far dates with a slash: "2024-01" and "2025-06" give "近/远效期
        // 2024-01/2025-06".
        return "近/远效期 " + nearValidityDate + "/" + farValidityDate;
    }
}
