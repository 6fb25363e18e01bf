/*
 * Models a paged list of credit-controlled customers. DataBean adds a success flag and message to
 * the paging base and holds SalesCreditCustomerBean rows. Each row is Serializable and is also a
 * multi-item list entry whose type, set through the constructor, chooses its layout.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class SalesCreditCustomerListResult extends ResponseBaseResult<SalesCreditCustomerListResult.DataBean> {

    public static class DataBean extends ResponseBasePage {
        public String message;
        public boolean success;
        public List<SalesCreditCustomerBean> controlSaleCustList;

    }

    public static class SalesCreditCustomerBean implements Serializable, MultiItemEntity {

        /**
         * 样式
         */
        public int type;

        public String custName;
        public String danwNm;
        public String address;
        public String distanceStr; //距您 12.87 km
        public String danwBh;
        public String erpCustId;//erpCode
        public int creditFlag;//信控等级 //0 A 1 B  2 C
        public String receAmount;   //待清算金额
        /**
         * Each amount comes twice, as a raw value and as text ready for display.
         */
        public String receAmountStr;   //待清算金额文档
        public String overdueAmount;//逾期金额
        public String overdueAmountStr;//逾期金额
        public String overdueDays;  //逾期天数

        public SalesCreditCustomerBean(int type) {
            this.type = type;
        }

        @Override
        public int getItemType() {
            return type;
        }
    }




}
