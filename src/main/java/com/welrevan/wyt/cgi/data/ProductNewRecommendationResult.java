/*
 * Paged new-product recommendation response. Its ListBean extends
 * ProductRecommendationResult.DataBean.ListBean, so each row has the base product, price and
 * recommendation fields. On top of those it adds stock, sale-period, decimal-quantity and
 * package-size fields, plus purchase-frequency figures held in FrequentPurchaseList.
 */
package com.welrevan.wyt.cgi.data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 新品推荐
 */
public class ProductNewRecommendationResult extends ResponseBaseResult<ProductNewRecommendationResult.DataBean> {


    /**
     * list : [{"recommendFlag":true,"editPriceTip":"可调整客户单价","editPriceLimit":1,"rewardCash":"23.00","prodNo":"665577","manufacturer":"111","prodSpecification":"30mg*12片","prodName":"312321","packageUnit":"盒","storageNum ":77}]
     * totalSize : 7
     */

    public static class DataBean extends ResponseBasePage {
        /**
         * list holds the rows of the current page; paging state comes from the inherited
         * ResponseBasePage fields.
         */
        public List<ListBean> list;

        public static class ListBean extends ProductRecommendationResult.DataBean.ListBean {
            /**
             * storageNum : 77
             * isUnpick : 1	是否非动销 0-非动销时间内 1-动销时间内
             * isDecimal : 1
             * bigPackageQuantity : 2
             * midPackageQuantity : 2
             * frequentPurchaseList : {"recentSaleSum":"0.00","lastSellSum":"0.00","lastMonthSellNum":"0.00","currentMonthSellNum ":"0.00","lastYearSameTimeSum":"0.00","recentSaleNum":"0.00","lastSellNum ":"0.00","compareLastYearSameTime":"50%","currentMonthSellSum":"0.00","sellUnit":"盒","compareLastMonth":"-50%","lastMonthSellSum":"0.00","lastYearSameTimeNum":"0.00","lastSellDate ":"2016-08-11"}
             */

            public BigDecimal storageNum;//近期采购 库存数量
            public int isUnpick;//是否非动销 0-非动销时间内 1-动销时间内
            public int isDecimal;//1 整包数量正整数。 2，1盒10支 的商品整包数量可填写1.1这样
            /**
             * Package quantities are kept as strings, so any arithmetic on them has to parse them
             * first.
             */
            public String bigPackageQuantity;//大包装数量
            public String midPackageQuantity;//中包装数量

            /********购买频率列表********/
            public FrequentPurchaseList frequentPurchaseList;
            /**
             * limitSaleMessage is display text for a sales limit and is not read by any logic in
             * this class.
             */
            public String limitSaleMessage;//限销文案
        }
    }
    /******购买频率列表 item*******/
    public static class FrequentPurchaseList {

        /**
         * dayIndex and lastSelIndex are the only numeric fields here. Every other figure,
         * including amounts and the sale date, arrives as a string.
         */
        public int dayIndex;//日销售历史对比(今日)
        public int lastSelIndex;//日销售历史对比(昨日)
        public String currentMonthSellNum;//本月销售数量
        public String lastMonthSellNum;//上月销售数量
        public String recentSaleNum;//最近销售数量
        public String lastSellNum;//上次销售数量
        public String currentMonthSellSum;//本月销售金额
        public String lastMonthSellSum;//上月销售金额
        public String recentSaleSum;//最近销售金额
        public String lastSellSum;//上次销售金额
        public String sellUnit;//单位
        public String lastSellDate;//上次销售日期
    }
}
