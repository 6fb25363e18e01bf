package com.welrevan.wyt.cgi.data;

import java.math.BigDecimal;

/**
 * editPriceLimit is 0 when absent, which matches neither documented value.
 */
public class CheckNewCart {

    public String basketId; //购物车单Id
    public String prodId; //商品Id
    public String custName;//供应商名称
    public String prodImage; // 图片地址
    public String prodName; // 名称
    public String source;//商品来源
    public String positive; //是否是正品
    public BigDecimal editPrice;// 购买价
    public BigDecimal memberPrice;// 采购价
    public BigDecimal retailPrice;//零售
    public BigDecimal merchandiseNumber; // 数量
    public String prodSpecification; // 规格
    public String manufacturer; // 生产厂家
    public String prodNo; // 商品编码
    /**
     * Starts true when the response omits it.
     */
    public boolean enable = true;

    /**
     * 改价提示语
     */
    public String editPriceTip;

    /**
     * 1 - 不可改价
     * 2 - 可改价
     */
    public int editPriceLimit;


}
