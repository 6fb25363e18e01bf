/*
 * Models a customer's bill summary: returned and sold amounts as strings, a flag for moving
 * further down, and a list of invoice rows. Each row carries code, date, type, business type,
 * status, a type description and money fields. ListBean is Serializable so rows can be passed
 * between screens.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.util.List;

public class MapCustBillResult extends ResponseBaseResult<MapCustBillResult.DataBean> {

    /**
     * code : 0
     * data : {"returnedAmount":"0.0","invoicesList":[{"note":"老接口备注返回的是null","invoicesCode":"10110201802200000782",
     * "invoicesDate":"2018-02-20 16:17:50","invoicesType":2,"businessType":2,"receivablesMoney":"-1.3",
     * "invoicesStatus":"4","invoicesTypeDes":"采购退货订单"},{"note":"老接口备注返回的是null","invoicesCode":"10120201803220000822","invoicesDate":"2018-03-22 10:21:32","invoicesType":2,"businessType":2,"receivablesMoney":"-1.6","invoicesStatus":"4","invoicesTypeDes":"采购退货订单"},{"note":"老接口备注返回的是null","invoicesCode":"11110201804190000043","invoicesDate":"2018-04-19 19:37:04","invoicesType":2,"businessType":2,"receivablesMoney":"-1.6","invoicesStatus":"4","invoicesTypeDes":"采购退货订单"},{"note":"老接口备注返回的是null","invoicesCode":"11110201804190000044","invoicesDate":"2018-04-19 19:37:39","invoicesType":2,"businessType":2,"receivablesMoney":"-1.6","invoicesStatus":"4","invoicesTypeDes":"采购退货订单"},{"note":"老接口备注返回的是null","invoicesCode":"10120201804280000055","invoicesDate":"2018-04-28 18:54:29","invoicesType":2,"businessType":2,"receivablesMoney":"-1.6","invoicesStatus":"4","invoicesTypeDes":"采购退货订单"}],"sellAmount":"1.6"}
     * customId : 6
     */

    public static class DataBean {
        /**
         * Both totals stay strings in the server's text form, for example "0.0" and "1.6".
         */
        public String returnedAmount;
        public String sellAmount;

        //true表示可以向下移动
        public boolean isCanGoNext;

        /**
         * note : 老接口备注返回的是null
         * invoicesCode : 10110201802200000782
         * invoicesDate : 2018-02-20 16:17:50
         * invoicesType : 2
         * businessType : 2
         * receivablesMoney : -1.3
         * invoicesStatus : 4
         * invoicesTypeDes : 采购退货订单
         */

        public List<ListBean> invoicesList;
    }

    /**
     * Each field is a String except invoicesType, which is an int; so the row serializes by
     * default, but a non-numeric invoicesType makes Gson parsing fail.
     */
    public static class ListBean implements Serializable {
        public String note;
        public String invoicesCode;
        public String orderCode;
        public String invoicesDate;
        /**
         * Parsed as an int, while businessType, whose sample value is also 2, is kept as a String.
         */
        public int invoicesType;
        public String businessType;
        /**
         * Amounts keep their sign as text; a returned order shows as "-1.3".
         */
        public String receivablesMoney;
        public String invoicesStatus;
        public String invoicesTypeDes;
        public String invoicesMoney;
        public String returnedMoney;
        public String sellMoney;
    }
}
