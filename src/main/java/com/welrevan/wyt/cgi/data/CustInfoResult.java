/*
 * Models one customer's detail response. DataBean carries status fields, a customer profile and
 * three chart blocks: purchase counts, sale sums and top-selling products, each split into current
 * and last month. The chart blocks and their list items implement Parcelable so they can travel in
 * an Intent or Bundle. Each writeToParcel writes its fields in a fixed order, the matching Parcel
 * constructor reads them back in that same order, and each CREATOR calls that constructor. The
 * daily count and daily sale items share IFetchDay, so code can read their day the same way.
 */
package com.welrevan.wyt.cgi.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

public class CustInfoResult extends ResponseBaseResult<CustInfoResult.DataBean> {

    public static class DataBean {
        public boolean success;
        public String message;
        public String updateTime;
        public boolean isResponsibleCust;
        public CustInfoBean custInfo;
        public BuyCountDataBean buyCountData;
        public SaleDataBean saleData;
        public RankDataBean rankData;

        /**
         * Plain profile bean; unlike the chart beans it is not Parcelable, so it cannot be written
         * into a Parcel with them.
         */
        public static class CustInfoBean {
            public String supCustId;
            public String custName;
            public String address;
            public String linkPhone;
            public String linkMan;
            public String branchId;
            public String danwNm;
            public String danwBh;
            public double lat;
            public double lng;
            public String erpId;
            public String custSurveyId;
            public boolean isJztUser;
        }

        /**
         * Monthly purchase-count totals and growth rates, kept as strings as received, plus one
         * list of daily counts per month; both months use CurrentMonthBuyListBean.
         */
        public static class BuyCountDataBean implements Parcelable {
            public String currentGrowthRate;
            public String currentMonthBuyCount;
            public String lastGrowthRate;
            public String lastMonthBuyCount;
            public List<CurrentMonthBuyListBean> currentMonthBuyList;
            public List<CurrentMonthBuyListBean> lastMonthBuyList;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.currentGrowthRate);
                dest.writeString(this.currentMonthBuyCount);
                dest.writeString(this.lastGrowthRate);
                dest.writeString(this.lastMonthBuyCount);
                // writeTypedList flattens each item with the item's own writeToParcel, so the
                // item's field order is part of this layout too; a null list is written as a
                // marker and comes back as null.
                dest.writeTypedList(this.currentMonthBuyList);
                dest.writeTypedList(this.lastMonthBuyList);
            }

            /**
             * Declaring the Parcel constructor removes the implicit default one, so this no-arg
             * constructor keeps direct construction possible.
             */
            public BuyCountDataBean() {
            }

            protected BuyCountDataBean(Parcel in) {
                this.currentGrowthRate = in.readString();
                this.currentMonthBuyCount = in.readString();
                this.lastGrowthRate = in.readString();
                this.lastMonthBuyCount = in.readString();
                // createTypedArrayList rebuilds each item through CurrentMonthBuyListBean.CREATOR
                // and returns a new ArrayList.
                this.currentMonthBuyList = in.createTypedArrayList(CurrentMonthBuyListBean.CREATOR);
                this.lastMonthBuyList = in.createTypedArrayList(CurrentMonthBuyListBean.CREATOR);
            }

            /**
             * Android looks up this field by name when unparcelling; createFromParcel delegates to
             * the Parcel constructor and newArray supplies typed arrays.
             */
            public static final Creator<BuyCountDataBean> CREATOR = new Creator<BuyCountDataBean>() {
                @Override
                public BuyCountDataBean createFromParcel(Parcel source) {
                    return new BuyCountDataBean(source);
                }

                @Override
                public BuyCountDataBean[] newArray(int size) {
                    return new BuyCountDataBean[size];
                }
            };

            /**
             * One day's purchase count; implementing IFetchDay lets a chart take the day label
             * from buy and sale items alike.
             */
            public static class CurrentMonthBuyListBean implements Parcelable, IFetchDay {
                public int count;
                public String day;

                @Override
                public String getDay() {
                    return day;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.count);
                    dest.writeString(this.day);
                }

                public CurrentMonthBuyListBean() {
                }

                protected CurrentMonthBuyListBean(Parcel in) {
                    this.count = in.readInt();
                    this.day = in.readString();
                }

                public static final Creator<CurrentMonthBuyListBean> CREATOR = new Creator<CurrentMonthBuyListBean>() {
                    @Override
                    public CurrentMonthBuyListBean createFromParcel(Parcel source) {
                        return new CurrentMonthBuyListBean(source);
                    }

                    @Override
                    public CurrentMonthBuyListBean[] newArray(int size) {
                        return new CurrentMonthBuyListBean[size];
                    }
                };
            }
        }

        /**
         * Same layout and parcel order as BuyCountDataBean, with sale sums in place of counts and
         * CurrentMonthSaleListBean for both months' daily lists.
         */
        public static class SaleDataBean implements Parcelable {
            public String currentGrowthRate;
            public String currentMonthSaleSum;
            public String lastGrowthRate;
            public String lastMonthSaleSum;
            public List<CurrentMonthSaleListBean> currentMonthSaleList;
            public List<CurrentMonthSaleListBean> lastMonthSaleList;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.currentGrowthRate);
                dest.writeString(this.currentMonthSaleSum);
                dest.writeString(this.lastGrowthRate);
                dest.writeString(this.lastMonthSaleSum);
                dest.writeTypedList(this.currentMonthSaleList);
                dest.writeTypedList(this.lastMonthSaleList);
            }

            public SaleDataBean() {
            }

            protected SaleDataBean(Parcel in) {
                this.currentGrowthRate = in.readString();
                this.currentMonthSaleSum = in.readString();
                this.lastGrowthRate = in.readString();
                this.lastMonthSaleSum = in.readString();
                this.currentMonthSaleList = in.createTypedArrayList(CurrentMonthSaleListBean.CREATOR);
                this.lastMonthSaleList = in.createTypedArrayList(CurrentMonthSaleListBean.CREATOR);
            }

            public static final Creator<SaleDataBean> CREATOR = new Creator<SaleDataBean>() {
                @Override
                public SaleDataBean createFromParcel(Parcel source) {
                    return new SaleDataBean(source);
                }

                @Override
                public SaleDataBean[] newArray(int size) {
                    return new SaleDataBean[size];
                }
            };

            /**
             * One day's sale amount; price is a BigDecimal so the amount keeps its exact decimal
             * digits.
             */
            public static class CurrentMonthSaleListBean implements Parcelable, IFetchDay {
                public String day;
                public BigDecimal price;

                @Override
                public String getDay() {
                    return day;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.day);
                    // Parcel has no BigDecimal writer, so the value goes through Java
                    // serialization, and the read side casts readSerializable back to BigDecimal;
                    // a null price stays null.
                    dest.writeSerializable(this.price);
                }

                public CurrentMonthSaleListBean() {
                }

                protected CurrentMonthSaleListBean(Parcel in) {
                    this.day = in.readString();
                    this.price = (BigDecimal) in.readSerializable();
                }

                public static final Creator<CurrentMonthSaleListBean> CREATOR = new Creator<CurrentMonthSaleListBean>() {
                    @Override
                    public CurrentMonthSaleListBean createFromParcel(Parcel source) {
                        return new CurrentMonthSaleListBean(source);
                    }

                    @Override
                    public CurrentMonthSaleListBean[] newArray(int size) {
                        return new CurrentMonthSaleListBean[size];
                    }
                };
            }
        }

        /**
         * Top-selling products for the current and last month; unlike the other two chart blocks
         * it holds no totals, only the two lists.
         */
        public static class RankDataBean implements Parcelable {
            public List<CurrentMonthSaleTopListBean> currentMonthSaleTopList;
            public List<CurrentMonthSaleTopListBean> lastMonthSaleTopList;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeTypedList(this.currentMonthSaleTopList);
                dest.writeTypedList(this.lastMonthSaleTopList);
            }

            public RankDataBean() {
            }

            protected RankDataBean(Parcel in) {
                this.currentMonthSaleTopList = in.createTypedArrayList(CurrentMonthSaleTopListBean.CREATOR);
                this.lastMonthSaleTopList = in.createTypedArrayList(CurrentMonthSaleTopListBean.CREATOR);
            }

            public static final Creator<RankDataBean> CREATOR = new Creator<RankDataBean>() {
                @Override
                public RankDataBean createFromParcel(Parcel source) {
                    return new RankDataBean(source);
                }

                @Override
                public RankDataBean[] newArray(int size) {
                    return new RankDataBean[size];
                }
            };

            /**
             * One ranked product. Every field is a string, sale count, price and growth rate
             * included, so sorting or arithmetic needs parsing first.
             */
            public static class CurrentMonthSaleTopListBean implements Parcelable {
                public String prodNo;
                public String prodName;
                public String growthRate;
                public String manufacturer;
                public String prodSaleCount;
                public String prodSalePrice;
                public String prodSpec;

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.prodNo);
                    dest.writeString(this.prodName);
                    dest.writeString(this.growthRate);
                    dest.writeString(this.manufacturer);
                    dest.writeString(this.prodSaleCount);
                    dest.writeString(this.prodSalePrice);
                    dest.writeString(this.prodSpec);
                }

                public CurrentMonthSaleTopListBean() {
                }

                protected CurrentMonthSaleTopListBean(Parcel in) {
                    this.prodNo = in.readString();
                    this.prodName = in.readString();
                    this.growthRate = in.readString();
                    this.manufacturer = in.readString();
                    this.prodSaleCount = in.readString();
                    this.prodSalePrice = in.readString();
                    this.prodSpec = in.readString();
                }

                public static final Creator<CurrentMonthSaleTopListBean> CREATOR = new Creator<CurrentMonthSaleTopListBean>() {
                    @Override
                    public CurrentMonthSaleTopListBean createFromParcel(Parcel source) {
                        return new CurrentMonthSaleTopListBean(source);
                    }

                    @Override
                    public CurrentMonthSaleTopListBean[] newArray(int size) {
                        return new CurrentMonthSaleTopListBean[size];
                    }
                };
            }
        }

        /**
         * Lets code treat daily buy items and daily sale items as one type when it only needs
         * their day string.
         */
        public interface IFetchDay {
            String getDay();
        }
    }
}
