/*
 * Customer list response for stock-out reports, paged through ResponseBasePage, with a success
 * flag and message.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

/**
 * 缺货上报客户列表
 */

public class StockoutUserListResult extends ResponseBaseResult<StockoutUserListResult.DataBean> {

    public static class DataBean extends ResponseBasePage {

        public String message;
        public boolean success;
        public List<ItemBean> custList;

        /**
         * One customer, with its ids, map centre coordinates as strings, unit name, monthly total
         * and the date it last joined the shortage list.
         */
        public static class ItemBean {
            public String custId;
            public String custName;
            public String supCustId;
            public String centerLat;
            public String centerLng;
            public String adCode;       // 地区码
            public String danwNm;
            public String monthTotalPrice;

            public String typeNum;      // 规格数
            public String lastJoinShortageDate; // 上次加入缺货日期
        }
    }
}
