/*
 * Pages list items that each add cart, stock-out and browse details to the fields inherited from
 * FrequentPurchaseListResult.DataBean.BaseBean; the sample shows all three objects on one item.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

//离线客户线上行为
public class CustomerOnlineBehaviorsResult extends ResponseBaseResult<CustomerOnlineBehaviorsResult.DataBean> {

    public static class DataBean extends ResponseBasePage {
        public List<ListBean> list;

        public static class ListBean extends FrequentPurchaseListResult.DataBean.BaseBean {
            /**
             * custClueCount : 1
             * custCartInfo : {"lastAddTime":"2018-11-19","lastSellDate":"2018-11-02","unit":"克*12|瓶","lastSellNumber":"10","cartNum":"3","prodNo":"255660","prodName":"牛初乳"}
             * stockoutInfo : {"lastAddTime":"2018-11-19","lastSellDate":"","lastSellNumber":"","unit":"克*12|瓶","stockoutNum":"0","prodNo":"255660","prodName":"牛初乳","prodIdErp":""}
             * prodPicUrl : http://m.360buyimg.com/n0/jfs/t1/6955/36/6157/349546/5bec47f3E369ef24a/2d9db87b79162a04.jpg!q70.jpg.webp
             * custBrowseInfo : {"lastBrowseTime":"2018-11-19 15:10:35","lastSellDate":"2018-11-02","unit":"克*12|瓶","lastSellNumber":"10","browseNum":"15","prodNo":"255660","prodName":"牛初乳"}
             */

            public CustCartInfo custCartInfo;
            public StockoutInfo stockoutInfo;
            public CustBrowseInfo custBrowseInfo;
        }


    }

    /**
     * Cart activity for one product; counts and dates are strings, as in the sample, for example
     * cartNum "3".
     */
    public static class CustCartInfo {
        public String lastAddTime;
        public String lastSellDate;
        public String unit;
        public String lastSellNumber;
        public String cartNum;
    }

    /**
     * Beyond the sample's keys, this class also holds a stock-out time, a storage count and an
     * arrival flag. stockoutOrderStr is an int, while the other counts are strings.
     */
    public static class StockoutInfo {
        public String lastSellDate;
        public String lastSellNumber;
        public String unit;
        public String stockoutNum;
        public int stockoutOrderStr;
        public String stockoutTime;
        public String storageNum;
        public boolean arrivalGoodsFlag;//到货提醒
    }

    /**
     * Browse activity. In the sample, lastBrowseTime includes a time of day while lastSellDate is
     * a date only, so the two need different parsing.
     */
    public static class CustBrowseInfo {
        public String lastBrowseTime;
        public String lastSellDate;
        public String unit;
        public String lastSellNumber;
        public String browseNum;
    }
}
