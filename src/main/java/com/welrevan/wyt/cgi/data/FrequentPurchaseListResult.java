/*
 * Describes a paged result of frequently purchased products. Each ListBean carries product and
 * price fields inherited from BaseBean, plus one FrequentPurchaseList of sales figures. No member
 * has logic; every field is public and read directly.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

/**
 *
 * 常用列表
 */

public class FrequentPurchaseListResult extends ResponseBaseResult<FrequentPurchaseListResult.DataBean> {

    public static class DataBean extends ResponseBasePage {
        public List<ListBean> list;

        /**
         * Extends BaseBean, so the product fields sit flat beside the nested sales record;
         * frequentPurchaseList stays null until something assigns it.
         */
        public static class ListBean extends BaseBean {
            public FrequentPurchaseList frequentPurchaseList;

        }

        public static class BaseBean {
            public String prodNo;
            public String prodName;
            public String manufacturer;
            public String prodSpecification;
            public String prodId;
            public String packageUnit;
            public String memberPrice;
            public String rewardCash;
            public String retailPrice;
            public String custGrossMargin;
            public String merIntroduction;

            public boolean recommendFlag;


        }
    }


    public static class FrequentPurchaseList{

        /**
         * Counts and sums are held as text, not numbers, so any arithmetic must parse them first;
         * lastSelIndex and dayIndex are ints that default to 0.
         */
        public String lastSellNum;
        public String lastMonthSellNum;
        public String recentSaleNum;
        public String currentMonthSellNum;
        public String lastSellSum;
        public String lastMonthSellSum;
        public String recentSaleSum;
        public String currentMonthSellSum;
        public String lastSellDate;
        public int lastSelIndex;
        public int dayIndex;
        public String sellUnit;

    }
}
