package com.welrevan.wyt.cgi.data;

import java.util.List;

/**
 * @description 最近浏览用户
 */
public class OnlineBrowsedUserListResult extends ResponseBaseResult<OnlineBrowsedUserListResult.DataBean> {

    public static class DataBean extends ResponseBasePage {

        /**
         * message
         * success
         * custList 客户群
         * adCode 客户所在的区域编码
         * browseNum 当月总浏览次数
         * centerLat 中心点纬度
         * centerLng 中心点经度
         * custId 客户识别号
         * custName 客户名
         * currentMonthSellSum 本月已成交教金额
         * danwNm 单位名称
         * lastBrowseTime 最近浏览时间
         * supCustId 上游客户识别号
         */

        public String message;

        public boolean success;

        public List<ItemBean> custList;

        /**
         * Counts, amounts and coordinates all arrive as strings. Parse them before doing any
         * arithmetic or map placement.
         */
        public static class ItemBean {
            public String adCode;
            public String browseNum;
            public String centerLat;
            public String centerLng;
            public String custId;
            public String custName;
            public String currentMonthSellSum;
            public String danwNm;
            public String lastBrowseTime;
            public String supCustId;
        }
    }
}
