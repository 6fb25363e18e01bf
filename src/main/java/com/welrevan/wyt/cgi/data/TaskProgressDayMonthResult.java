/*
 * Holds the task-progress chart data for the last seven days and the current month, and lets it
 * travel between Android components through Parcel. DataBean nests one SevenDaysBean and one
 * ThisMonthBean, and each of those holds a sales total and a list of RecentSalesListBean day
 * points. Every class writes its fields in a fixed order and reads them back in that same order in
 * its Parcel constructor. Any field added to one side must be added to the other at the same
 * position, or later reads will pick up the wrong bytes.
 */
package com.welrevan.wyt.cgi.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TaskProgressDayMonthResult extends ResponseBaseResult<TaskProgressDayMonthResult.DataBean> {


    public static class DataBean implements Parcelable {

        public SevenDaysBean sevenDays;
        public ThisMonthBean thisMonth;

        public static class SevenDaysBean implements Parcelable {

            /**
             * Summed sales amount for the seven-day window, written after the list in
             * writeToParcel and read after it in the Parcel constructor.
             */
            public double totalSalesMoney;
            public List<RecentSalesListBean> recentSalesList;

            public SevenDaysBean() {
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The list goes first and the double second, matching the read order in
                // SevenDaysBean(Parcel); a null list is written as a null marker.
                dest.writeTypedList(this.recentSalesList);
                dest.writeDouble(this.totalSalesMoney);
            }

            protected SevenDaysBean(Parcel in) {
                // createTypedArrayList rebuilds each element through RecentSalesListBean.CREATOR
                // and returns null when a null list was written.
                this.recentSalesList = in.createTypedArrayList(RecentSalesListBean.CREATOR);
                this.totalSalesMoney = in.readDouble();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<SevenDaysBean> CREATOR = new Creator<SevenDaysBean>() {
                @Override
                public SevenDaysBean createFromParcel(Parcel source) {
                    return new SevenDaysBean(source);
                }

                @Override
                public SevenDaysBean[] newArray(int size) {
                    return new SevenDaysBean[size];
                }
            };
        }

        public static class ThisMonthBean implements Parcelable {

            public double totalSalesMoney;
            /**
             * Kept as an int flag from the server and carried through the parcel as the first
             * value.
             */
            public int isThisMonth;
            public List<RecentSalesListBean> recentSalesList;

            public ThisMonthBean() {
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order is int, list, then double, and ThisMonthBean(Parcel) must read them
                // back in exactly this order.
                dest.writeInt(this.isThisMonth);
                dest.writeTypedList(this.recentSalesList);
                dest.writeDouble(this.totalSalesMoney);
            }

            protected ThisMonthBean(Parcel in) {
                this.isThisMonth = in.readInt();
                this.recentSalesList = in.createTypedArrayList(RecentSalesListBean.CREATOR);
                this.totalSalesMoney = in.readDouble();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ThisMonthBean> CREATOR = new Creator<ThisMonthBean>() {
                @Override
                public ThisMonthBean createFromParcel(Parcel source) {
                    return new ThisMonthBean(source);
                }

                @Override
                public ThisMonthBean[] newArray(int size) {
                    return new ThisMonthBean[size];
                }
            };
        }

        public static class RecentSalesListBean implements Parcelable, CustInfoResult.DataBean.IFetchDay {

            /**
             * Stored as a float and not a double like the totals, so the parcel uses
             * writeFloat/readFloat for it.
             */
            public float price;
            public String day;

            public RecentSalesListBean() {
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The day string comes before the price, matching the read order in the Parcel
                // constructor below.
                dest.writeString(this.day);
                dest.writeFloat(this.price);
            }

            protected RecentSalesListBean(Parcel in) {
                this.day = in.readString();
                this.price = in.readFloat();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<RecentSalesListBean> CREATOR = new Creator<RecentSalesListBean>() {
                @Override
                public RecentSalesListBean createFromParcel(Parcel source) {
                    return new RecentSalesListBean(source);
                }

                @Override
                public RecentSalesListBean[] newArray(int size) {
                    return new RecentSalesListBean[size];
                }
            };

            // drops the first five characters of the day when it is longer
            @Override
            public String getDay() {
                // A null day and any day of five or fewer characters are returned unchanged; for
                // "abcdefghij" the result is "fghij", the characters from index 5 onward.
                if (null != day && day.length() > 5) {
                    return day.substring(5);
                }
                return day;
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each nested bean is written with its class name so that readParcelable can build it
            // again; null beans are allowed and read back as null.
            dest.writeParcelable(this.sevenDays, flags);
            dest.writeParcelable(this.thisMonth, flags);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // The nested class's loader is passed so the unmarshalling can find SevenDaysBean and
            // ThisMonthBean; the reads follow the write order, sevenDays then thisMonth.
            this.sevenDays = in.readParcelable(SevenDaysBean.class.getClassLoader());
            this.thisMonth = in.readParcelable(ThisMonthBean.class.getClassLoader());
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

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
