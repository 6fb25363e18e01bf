/*
 * Models a paged list of products with an amount and a customer count for each. DataBean extends
 * ResponseBaseWithListPage and returns prodSpecList from getList. Each ListBean exposes its name
 * and two display values through IMyPerformanceItemFetcher, the same interface the customer tab
 * uses, so both tabs can feed one kind of row. ListBean is Parcelable, with six strings in a fixed
 * order.
 */
package com.welrevan.wyt.cgi.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrevan.wyt.inter.IMyPerformanceItemFetcher;

import java.util.List;

public class MyPerformanceTabProductsResult extends ResponseBaseResult<MyPerformanceTabProductsResult.DataBean> {


    public static class DataBean extends ResponseBaseWithListPage {

        public String helpDoc;
        public String totalAmount;
        public String totalCustNum;
        public List<ListBean> prodSpecList;

        /**
         * Returns the prodSpecList field itself rather than a copy, so the result is null whenever
         * prodSpecList is.
         */
        @Override
        public List<ListBean> getList() {
            return prodSpecList;
        }

        public static class ListBean implements IMyPerformanceItemFetcher, Parcelable{
            public String prodName;
            public String prodAmount;
            public String custNum;
            public String prodNo;
            public String billType;
            public String branchId;

            public ListBean() {
            }

            @Override
            public String getName() {
                return this.prodName;
            }

            /**
             * Here getDisplay1 is prodAmount and getDisplay2 is custNum, while the customer tab's
             * second value is a spec count. The meaning of each display slot therefore depends on
             * the tab.
             */
            @Override
            public String getDisplay1() {
                return this.prodAmount;
            }

            @Override
            public String getDisplay2() {
                return this.custNum;
            }

            /**
             * Returns this bean, so prodNo, billType and branchId stay reachable to a caller
             * holding only the interface.
             */
            @Override
            public ListBean getOriginalObject() {
                return this;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The order prodName, prodAmount, custNum, prodNo, billType, branchId must match the
             * Parcel constructor exactly. A shift would, for example, load custNum into
             * prodAmount.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.prodName);
                dest.writeString(this.prodAmount);
                dest.writeString(this.custNum);
                dest.writeString(this.prodNo);
                dest.writeString(this.billType);
                dest.writeString(this.branchId);
            }

            protected ListBean(Parcel in) {
                this.prodName = in.readString();
                this.prodAmount = in.readString();
                this.custNum = in.readString();
                this.prodNo = in.readString();
                this.billType = in.readString();
                this.branchId = in.readString();
            }

            /**
             * Android calls this to rebuild a ListBean, or an array of them, from a Parcel.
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
    }
}
