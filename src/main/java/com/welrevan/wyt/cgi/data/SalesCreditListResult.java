/*
 * Models the credit-control overview. DataBean adds service contacts and a state code to the
 * logical paging base and lists ControlSaleSupplierListBean entries. The supplier bean is
 * Parcelable, so it can travel in an Intent or Bundle. A Parcel stores values by position, with no
 * names, so its Parcel constructor and writeToParcel must handle the same fields in the same
 * order.
 */
package com.welrevan.wyt.cgi.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SalesCreditListResult extends ResponseBaseResult<SalesCreditListResult.DataBean> {

    public static class DataBean extends LogicalResponseBasePage {
        public List<ControlSaleSupplierListBean> controlSaleSupplierList;
        public String custServicePhoneNo;//客服电话
        public String custServiceName;//客服人名
        public String centerServicePhone;//工作时间客服电话
        //1=没开通信控，
        //2=开通
      public int state;

    }

    public static class ControlSaleSupplierListBean implements Parcelable {
        public String supplierNm;
        public String branchId;
        public String supplierName;
        public String supplierBh;
        public String totalReceAmount; //渠道商给我的钱
        public String ceiling;//60W
        public String surplusAmount;//可用金额
        /**
         * This mode and the other codes here are strings, so compare them with equals against "1"
         * or "2", not with ==.
         */
        public String creditGrantMode;//  1固定账期   2固定金额
        public String fixedPayPeriod; // 固定账期   a天  （账期）  1固定账期
        public String creditPeriod; //固定账期  到期自动清费         （展示日子） 1固定账期  @牛有效期 2固定金额  @牛有效期
        //a信控客户 null非信控客户 可售信控商品数量大于 0
        public String controlSaleCustCount;//信控客户数
        /**
         * Unlike the fields around it, this is a boxed Integer and can be null. Unboxing it, as a
         * > 0 check does, then throws NullPointerException.
         */
        public Integer controlSaleProdCount;//:可售信控商品数量
        public String dataSource;//:4 数据来源
        public String promptMsg;//:没有网络了,可用余额改为费用不足,信控请牛有效期改为(超期天数)   展示不出来的数据
        public String promptMsgType;//promptMsgType
        public String buyerPhone;//:采购电话
        public String buyer;//:采购名字
        public String overdueAmount;//逾期金额
        public String updateMsg;//【云联买过 昨天 】 到时候买过的时间 显然里面字段

        public ControlSaleSupplierListBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them. A field inserted in
         * only one of the two methods shifts every later value into the wrong field.
         */
        protected ControlSaleSupplierListBean(Parcel in) {
            supplierNm = in.readString();
            branchId = in.readString();
            supplierName = in.readString();
            supplierBh = in.readString();
            totalReceAmount = in.readString();
            ceiling = in.readString();
            surplusAmount = in.readString();
            creditGrantMode = in.readString();
            fixedPayPeriod = in.readString();
            creditPeriod = in.readString();
            controlSaleCustCount = in.readString();
            // readValue restores null when the count was absent before parceling.
            controlSaleProdCount = (Integer) in.readValue(Integer.class.getClassLoader());
            dataSource = in.readString();
            promptMsg = in.readString();
            promptMsgType = in.readString();
            buyerPhone = in.readString();
            buyer = in.readString();
            overdueAmount = in.readString();
            updateMsg = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(supplierNm);
            dest.writeString(branchId);
            dest.writeString(supplierName);
            dest.writeString(supplierBh);
            dest.writeString(totalReceAmount);
            dest.writeString(ceiling);
            dest.writeString(surplusAmount);
            dest.writeString(creditGrantMode);
            dest.writeString(fixedPayPeriod);
            dest.writeString(creditPeriod);
            dest.writeString(controlSaleCustCount);
            // writeValue keeps the Integer boxed, so controlSaleProdCount may be null when the
            // bean is parceled.
            dest.writeValue(controlSaleProdCount);
            dest.writeString(dataSource);
            dest.writeString(promptMsg);
            dest.writeString(promptMsgType);
            dest.writeString(buyerPhone);
            dest.writeString(buyer);
            dest.writeString(overdueAmount);
            dest.writeString(updateMsg);
        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The platform finds this field by the name CREATOR through reflection when unparceling,
         * so it must stay public and static under that exact name.
         */
        public static final Creator<ControlSaleSupplierListBean> CREATOR = new Creator<ControlSaleSupplierListBean>() {
            @Override
            public ControlSaleSupplierListBean createFromParcel(Parcel in) {
                return new ControlSaleSupplierListBean(in);
            }

            @Override
            public ControlSaleSupplierListBean[] newArray(int size) {
                return new ControlSaleSupplierListBean[size];
            }
        };
    }

}
