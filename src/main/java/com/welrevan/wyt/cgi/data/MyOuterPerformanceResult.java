/*
 * Models one month's performance summary, with today, yesterday, month-to-date and comparison
 * figures each held as a DataEntity of value and unit, plus a daily sales table. TableEntity
 * implements CustInfoResult.DataBean.IFetchDay by returning its short time label, so code written
 * against that interface can read each row's day.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class MyOuterPerformanceResult extends ResponseBaseResult<MyOuterPerformanceResult.DataBean> {

    public static class DataBean extends LogicalResponseBasePage{

        /**
         * The month label is a string taken as sent; nothing here parses it.
         */
        public String month;
        public boolean bindingCustFlag;
        public String linkMan;
        public String updateTime;
        public String helpDoc;
        public DataEntity thisMonthMission;//本月目标
        public DataEntity salesCompletionRate;//完成率
        public DataEntity todaySale;//今日销售,
        public DataEntity todaySpecNum;//今日商品,
        public DataEntity todayOrderNum;//今日订单,
        public DataEntity todayCustNum;//今日客户,
        public DataEntity compareYesterdayRate;//今日销售环比昨日,
        public DataEntity compareYesterdaySpecRate;//今日商品环比昨日,
        public DataEntity compareYesterdayOrderRate;//今日订单环比昨日,
        public DataEntity compareYesterdayCustRate;//今日客户环比昨日,
        public DataEntity yesterdayCustNum;//昨日客户,
        public DataEntity yesterdaySpecNum;//昨日商品,
        public DataEntity thisMonthSale;//本月销售,
        public DataEntity thisMonthOrderNum;//本月订单,
        public DataEntity compareLastMonthRate;//本月环比上月,
        public DataEntity compareLastMonthOrderRate;//本月订单环比上月,
        public DataEntity lastMonthSale;//上月销售,
        public DataEntity lastMonthOrderNum;//上月订单,

        public List<TableEntity> everydayList;
    }

    /**
     * Value and unit are separate strings, so formatting and any numeric parsing are left to the
     * caller.
     */
    public static class DataEntity {

        public String unit;
        public String value;

    }

    public static class TableEntity implements CustInfoResult.DataBean.IFetchDay {

        public String time;
        public String unit;
        public String everydaySale;
        public String fullTime;

        /**
         * Returns the short time field, not fullTime.
         */
        @Override
        public String getDay() {
            return time;
        }
    }
}
