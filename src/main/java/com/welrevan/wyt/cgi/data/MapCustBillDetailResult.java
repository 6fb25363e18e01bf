package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.util.List;

public class MapCustBillDetailResult  extends ResponseBaseResult<MapCustBillDetailResult.DataBean> {

    /**
     * data : {"amountTotal":"7.00","orderDetailList":[{"manufacture":"美国必治妥施贵宝股份公司","price":"3.50","prodname":"保泰松","prodNo":"C05210050000009","passfileno":"B63268\t","prodspecification":"6粒塑料瓶包装","quantity":1}]}
     * orderCode : 148860217
     * customId : 6
     */

    public static class DataBean {
        public String amountTotal;

        /**
         * manufacture : 美国必治妥施贵宝股份公司
         * price : 3.50
         * prodname : 保泰松
         * prodNo : C05210050000009
         * passfileno : B63268
         * prodspecification : 6粒塑料瓶包装
         * quantity : 1
         */

        public List<ListBean> orderDetailList;
    }

    /**
     * Gson matches names exactly, so a response using the lowercase sample keys above, such as
     * prodname or passfileno, leaves those fields null.
     */
    public static class ListBean implements Serializable {
        public String manufacturer;  //  老接口  返回manufacture
        public String price;
        public String prodName; //老接口  返回 prodname
        public String prodNo;
        public String passfileNumber;//老接口  返回 passfileno
        public String prodSpecification; //老接口  返回 prodspecification
        public String quantity;
    }
}
