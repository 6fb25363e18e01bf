/*
 * Holds sales rows for a customer map in three groups named day, week and month, each row a Bean
 * of string fields. The count and amount getters return "0" when StringUtils.isEmpty flags the
 * stored value, so display code gets a zero instead of a blank. The date and time getters return
 * whatever was stored.
 */
package com.welrevan.wyt.cgi.data;

import com.welrevan.b2b.platform.kit.util.StringUtils;

import java.util.List;

public class MapCustSalesInfoResult extends ResponseBaseResult<MapCustSalesInfoResult.DataBean> {

    public static class DataBean{
        public List<Bean> dayList;
        public List<Bean> monthList;
        public List<Bean> weekList;

        public static class Bean {

            /**
             * The fields are private, so reads go through the getters where the "0" default
             * applies, while the setters store raw values unchanged.
             */
            private String fullTime;
            private String merNum;
            private String orderNum;
            private String salesPrice;
            private String time;
            private String salesDate;

            public String getSalesDate() {
                return salesDate;
            }

            public void setSalesDate(String salesDate) {
                this.salesDate = salesDate;
            }

            public String getFullTime() {
                return fullTime;
            }

            public void setFullTime(String fullTime) {
                this.fullTime = fullTime;
            }

            public String getMerNum() {
                // When merNum is flagged empty the getter returns "0"; any other string, numeric
                // or not, is returned as stored.
                if(StringUtils.isEmpty(merNum)){
                    return "0";
                }
                return merNum;
            }

            public void setMerNum(String merNum) {
                this.merNum = merNum;
            }

            public String getOrderNum() {
                // The same "0" default as merNum, here for the order count.
                if(StringUtils.isEmpty(orderNum)){
                    return "0";
                }

                return orderNum;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }

            public String getSalesPrice() {
                // The amount also falls back to "0", so an empty price shows as zero and not as a
                // blank.
                if(StringUtils.isEmpty(salesPrice)){
                    return "0";
                }
                return salesPrice;
            }

            public void setSalesPrice(String salesPrice) {
                this.salesPrice = salesPrice;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
