/*
 * Models a paged list of customers with a product amount and spec count for each. DataBean extends
 * ResponseBaseWithListPage and hands custList back through getList. Each ListBean exposes its name
 * and two display values through IMyPerformanceItemFetcher, so code that knows only that interface
 * can show it. ListBean is also Parcelable, so a row can be passed between Android components.
 */
package com.welrevan.wyt.cgi.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrevan.wyt.inter.IMyPerformanceItemFetcher;

import java.util.List;

public class MyPerformanceTabCustomersResult extends ResponseBaseResult<MyPerformanceTabCustomersResult.DataBean> {

    public static class DataBean extends ResponseBaseWithListPage {

        public String helpDoc;
        public String totalAmount;
        public String totalProdSpecNum;
        public List<ListBean> custList;

        /**
         * Returns the custList field itself rather than a copy, so the result is null whenever
         * custList is.
         */
        @Override
        public List<ListBean> getList() {
            return custList;
        }

        public static class ListBean implements IMyPerformanceItemFetcher, Parcelable {
            public String custName;
            public String prodAmount;
            public String prodSpecNum;
            public String custId;
            public String billType;

            public ListBean() {
            }

            @Override
            public String getName() {
                return this.custName;
            }

            /**
             * getDisplay1 maps to prodAmount and getDisplay2 maps to prodSpecNum. Code that reads
             * rows through IMyPerformanceItemFetcher relies on that pairing.
             */
            @Override
            public String getDisplay1() {
                return this.prodAmount;
            }

            @Override
            public String getDisplay2() {
                return this.prodSpecNum;
            }

            /**
             * Returns this bean, so a caller holding only the interface can reach custId and
             * billType, which no accessor exposes.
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
             * Writes five strings in a fixed order: custName, prodAmount, prodSpecNum, custId,
             * billType. The Parcel constructor reads them back in that same order, so a new field
             * must be added at the same position in both.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.custName);
                dest.writeString(this.prodAmount);
                dest.writeString(this.prodSpecNum);
                dest.writeString(this.custId);
                dest.writeString(this.billType);
            }

            protected ListBean(Parcel in) {
                this.custName = in.readString();
                this.prodAmount = in.readString();
                this.prodSpecNum = in.readString();
                this.custId = in.readString();
                this.billType = in.readString();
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
