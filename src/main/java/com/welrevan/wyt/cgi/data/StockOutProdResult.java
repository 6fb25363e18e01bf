/*
 * Stock-out product list whose payload and entries are both Parcelable, so the list can be passed
 * between Android components. DataBean writes its list with writeTypedList and rebuilds it through
 * ListBean.CREATOR. Each ListBean writes its fields in a fixed order, and its Parcel constructor
 * reads them back in the same order. Any field added to one side must be added at the same spot on
 * the other.
 */
package com.welrevan.wyt.cgi.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

public class StockOutProdResult extends ResponseBaseResult<StockOutProdResult.DataBean> {
    public static class DataBean extends ResponseBasePage implements Parcelable {

        /**
         * Totals sent by the server as strings; they are parcelled after the list.
         */
        public String merSum;
        public String stockSum;

        public List<ListBean> list;

        public static class ListBean implements Parcelable {

            public String bigPackageQuantity;
            public String branchId;
            public String branchName;
            public String manufacturer;
            public String midPackageQuantity;
            public String packageUnit;
            public String prodId;
            public String prodName;
            public String prodNo;
            public String prodSpecification;
            /**
             * Quantities and prices are BigDecimal and may be null; writeSerializable handles
             * that.
             */
            public BigDecimal stockoutNum;  // 大包装+中包装+小包装
            public BigDecimal custNum;      // 在单门店分别数量
            public BigDecimal storageNumber;

            public BigDecimal memberPrice;
            public BigDecimal retailPrice;

            /**
             * Per-product price edit limit and its tip, as opposed to the list-level values in
             * StockOutCustResult.
             */
            public int editPriceLimit;
            public String editPriceTip;

            /**
             * isDecimal is an int flag like isUnpick and is parcelled as an int.
             */
            public int isDecimal;
            public int isUnpick;            // 1（是）0（否）

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.bigPackageQuantity);
                dest.writeString(this.branchId);
                dest.writeString(this.branchName);
                dest.writeString(this.manufacturer);
                dest.writeString(this.midPackageQuantity);
                dest.writeString(this.packageUnit);
                dest.writeString(this.prodId);
                dest.writeString(this.prodName);
                dest.writeString(this.prodNo);
                dest.writeString(this.prodSpecification);
                // BigDecimal has no Parcel writer of its own, so these values go in as
                // Serializable and are cast back when read.
                dest.writeSerializable(this.stockoutNum);
                dest.writeSerializable(this.custNum);
                dest.writeSerializable(this.storageNumber);
                dest.writeSerializable(this.retailPrice);
                dest.writeSerializable(this.memberPrice);
                dest.writeInt(this.editPriceLimit);
                dest.writeString(this.editPriceTip);
                dest.writeInt(this.isDecimal);
                dest.writeInt(this.isUnpick);
            }

            public ListBean() {
            }

            /**
             * Reads the values in exactly the order writeToParcel wrote them; a change of order
             * would put values into the wrong fields.
             */
            protected ListBean(Parcel in) {
                this.bigPackageQuantity = in.readString();
                this.branchId = in.readString();
                this.branchName = in.readString();
                this.manufacturer = in.readString();
                this.midPackageQuantity = in.readString();
                this.packageUnit = in.readString();
                this.prodId = in.readString();
                this.prodName = in.readString();
                this.prodNo = in.readString();
                this.prodSpecification = in.readString();
                this.stockoutNum = (BigDecimal) in.readSerializable();
                this.custNum = (BigDecimal) in.readSerializable();
                this.storageNumber = (BigDecimal) in.readSerializable();
                this.retailPrice = (BigDecimal) in.readSerializable();
                this.memberPrice = (BigDecimal) in.readSerializable();
                this.editPriceLimit = in.readInt();
                this.editPriceTip = in.readString();
                this.isDecimal = in.readInt();
                this.isUnpick = in.readInt();
            }

            /**
             * Used by Parcel readers, and by DataBean's createTypedArrayList, to rebuild entries.
             */
            public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.list);
            dest.writeString(this.merSum);
            dest.writeString(this.stockSum);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // Rebuilds the list with ListBean.CREATOR; this matches writeTypedList above.
            this.list = in.createTypedArrayList(ListBean.CREATOR);
            this.merSum = in.readString();
            this.stockSum = in.readString();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
