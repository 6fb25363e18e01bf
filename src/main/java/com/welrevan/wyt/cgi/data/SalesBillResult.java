/*
 * Sales bill response. DataBean holds the bill header: total, billing date, business type, order
 * code and remarks. It also holds a list of line items, each with manufacturer, approval number,
 * name, code, specification, quantity and unit price. Every value is kept as a string.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.util.List;

/**
 * 销售单
 */

public class SalesBillResult extends ResponseBaseResult<SalesBillResult.DataBean> {

    /**
     * code : 200
     * data : {"amountTotal":"140.00","billingDate":"2022-02-14","busiType":"电票","orderDetailList":[{"manufacturer":"","passfileNumber":""},{"manufacturer":"","passfileNumber":""}],"orderCode":"","remarks":""}
     */


    public static class DataBean {
        /**
         * 开票日期：billingDate:"2022-02-14"
         * 业务类型：busiType:"电票"
         * 客户抬头：custInfo{custName:"",branchAddress:"",lisenceNumber:""}
         * 订单编号：orderCode:""
         * 订单数量：quantity:1
         * 订单金额(折扣后金额)：price:"57.00"
         * 发货地址：sendProvince:"",sendDetailAddress:""
         * 物流公司：erpOrderMessage{logisticsCompanyName:"物流公司"}
         * 物流单号：logisticsNo:""
         * 收货地址：
         * 品名：分割为普通品和赠品两组，赠品在上头
         * 普通品：prodName:"商品名称",prodSpecification:"规格",manufacturer:"生产厂家",passfileNumber:"列号",prodNo:"商品编号",quantity:"赠品数量",price:"25.00（单价）"
         */

        public String amountTotal;//订单金额
        public String billingDate;//开票日期
        public String busiType;//业务类型
        /**
         * Each detail row is a top-level ListBean, so the header carries no per-line totals; any
         * sum must be worked out from price and quantity strings.
         */
        public List<ListBean> orderDetailList;//订单详情列表
        public String orderCode;//订单号
        public String remarks;//备注
    }

    /**
     * ListBean sits at the top level of the result class rather than inside DataBean, and it
     * implements Serializable while DataBean does not.
     */
    public static class ListBean implements Serializable {
        //生产厂家
        public String manufacturer;
        //批准文号
        public String passfileNumber;

        //商品单价
        public String price;
        //商品名称
        public String prodName;
        //商品编号
        public String prodNo;
        //商品规格
        public String prodSpecification;
        //商品数量
        public String quantity;
    }
}
