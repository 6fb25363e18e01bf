package com.welrevan.wyt.cgi.data;

import java.util.List;

/**
 * Description 智能补货-点击补货，跳转到的详情列表界面
 */
public class ProductRecommendationResult extends ResponseBaseResult<ProductRecommendationResult.DataBean> {

    /**
     * prodId : 3305b013d201441e9b256f2631123048
     * prodNo : 10191334
     * prodName : test测试
     * manufacturer : test测试003
     * packageUnit :
     * prodSpecification : 30mg*12片
     * memberPrice : 12.00
     * retailPrice :
     * editPriceTip :
     * editPriceLimit :
     * recommendFlag : false
     * merIntroduction :
     * stockoutInfo : {"stockoutTime":"","unit":"盒","stockoutNum":"3","storageNum":"","lastSellDate":"20190122","lastSellNumber":"5","arrivalGoodsFlag":true}
     * custBrowseInfo : {"browseNum":"1","unit":"盒","lastSellNumber":"5","lastSellDate":"20190122"}
     * custAttentionInfo : {"lastSellDate":"20190122","addFocusOnTime":"10","lastSellNumber":"5"}
     * lastMonthBestSellerInfo : {"compareLastYearSameTime":"-50%","compareLastMonth":"50%","lastSellDate":"20190122","lastMonthSell":"15","lastSellAmount":"25.00","sellUnit":"盒","lastYearSameTimeSell":"15","currentMonthSell":"15"}
     * featuredMerInfo : {"compareLastYearSameTime":"","compareLastMonth":"","lastSellDate":"","lastMonthSell":"","sellUnit":"","lastYearSameTimeSell":"","currentMonthSell":"","lastSellNumber":""}
     */

    public static class DataBean extends ResponseBasePage {
        /**
         * One page of recommended products.
         */
        public List<ListBean> list;

        /**
         * Each info block below is null when the server omits it, so check it before reading it.
         */
        public static class ListBean {
            public String prodId;
            public String prodNo;
            public String prodName;
            public String manufacturer;
            public String packageUnit;
            public String prodSpecification;
            /**
             * Prices stay strings as sent, for example "12.00", and may be empty.
             */
            public String memberPrice;  //会员价
            public String retailPrice;//零售价
            public String editPriceTip;//调价提示
            /**
             * Reads 0 when absent, which is neither the allowed code (1) nor the blocked code (2).
             */
            public int editPriceLimit;//调价限制 1 允许调价 2 不允许调价
            public boolean recommendFlag;//是否是品牌推荐 true 是 false 不是
            public String merIntroduction;
            public StockoutInfo stockoutInfo;   //到货提醒
            public CustBrowseInfo custBrowseInfo;//热销产品
            public CustAttentionInfo custAttentionInfo; //明星产品
            public LastMonthBestSellerInfo lastMonthBestSellerInfo;   //上月医院销量top
            public FeaturedMerInfo featuredMerInfo;//特色商品推荐

            public String custGrossMargin;        //毛利率
            public String rewardCash;       //返点
        }
    }


    /**
     * stockoutTime :
     * unit : 盒
     * stockoutNum : 3
     * storageNum :
     * lastSellDate : 20190122  上次销售时间
     * lastSellNumber : 5 上次销售量
     * arrivalGoodsFlag : true
     */

    public static class StockoutInfo {
        /**
         * Dates here use the compact form, for example 20190122, not yyyy-MM-dd.
         */
        public String stockoutTime;
        public String unit;//单位
        public String stockoutNum;//缺货数量
        public String storageNum;//库存数量
        public String lastSellDate;//上次销售时间
        public String lastSellNumber;//上次销售量
        /**
         * false when the response omits it.
         */
        public boolean arrivalGoodsFlag;//是否预提醒 true False 刚刚到货 否 是 提醒 默认为false
    }

    /**
     * browseNum : 1
     * unit : 盒
     * lastSellNumber : 5
     * lastSellDate : 20190122
     */

    public static class CustBrowseInfo {
        public String browseNum;
        public String unit;
        public String lastSellNumber;
        public String lastSellDate;
    }

    /**
     * lastSellDate : 20190122
     * addFocusOnTime : 10
     * lastSellNumber : 5
     */

    public static class CustAttentionInfo {
        public String lastSellDate;
        public String addFocusOnTime;
        public String lastSellNumber;
    }

    /**
     * compareLastYearSameTime : -50%
     * compareLastMonth : 50%
     * lastSellDate : 20190122
     * lastMonthSell : 15
     * lastSellAmount : 25.00
     * sellUnit : 盒
     * lastYearSameTimeSell : 15
     * currentMonthSell : 15
     */

    public static class LastMonthBestSellerInfo {

        /**
         * Sales figures are strings. Comparisons carry their sign and a percent sign, for example
         * "-50%".
         */
        public String sellUnit;
        public String currentMonthSell;  //本月销量
        public String compareLastYearSameTime;
        public String compareLastMonth;
        public String lastYearSameTimeSell;
        public String lastMonthSell;
        public String lastSellAmount; //上次销售额
        public String lastSellDate; //上次销售日期
    }

    /**
     * compareLastYearSameTime :
     * compareLastMonth :
     * lastSellDate :
     * lastMonthSell :
     * sellUnit :
     * lastYearSameTimeSell :
     * currentMonthSell :
     * lastSellNumber :
     */

    public static class FeaturedMerInfo {
        /**
         * Same shape as LastMonthBestSellerInfo plus lastSellNumber. Every value in the sample is
         * empty.
         */
        public String compareLastYearSameTime;
        public String compareLastMonth;
        public String lastSellDate;
        public String lastMonthSell;
        public String sellUnit;
        public String lastYearSameTimeSell;
        public String currentMonthSell;
        public String lastSellNumber;
    }
}
