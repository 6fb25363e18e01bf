/*
 * Models a paged list of available coupons. Each item adds a failure reason to a MyCouponResult
 * coupon and is Parcelable, so it can be passed between Android components. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order.
 */
package com.welrevan.wyt.cgi.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyAvailableCouponResult extends ResponseBaseResult<MyAvailableCouponResult.DataBean>{


    public static class DataBean extends ResponseBasePage {

        /**
         * enableCouponQty is a count sent with the page; nothing here checks it against
         * couponList.
         */
        public int enableCouponQty;
        public List<ItemBean> couponList;

        public static class ItemBean extends MyCouponResult.CouponBean implements Parcelable {

            public String failureReason;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // failureReason goes first, then the inherited coupon fields. limitedUseNum,
                // couponRemainNum, discount and useConditionDes are not written, so they come back
                // null after unparceling.
                dest.writeString(this.failureReason);
                dest.writeString(this.couponId);
                dest.writeString(this.couponName);
                // couponType is the only int; it uses writeInt, and reading it back with
                // readString would shift every later field.
                dest.writeInt(this.couponType);
                dest.writeString(this.couponMoney);
                dest.writeString(this.couponDes);
                dest.writeString(this.useCondition);
                dest.writeString(this.useStartTime);
                dest.writeString(this.useEndTime);
                dest.writeString(this.noUseNum);
            }

            public ItemBean() {
            }

            /**
             * Reads in exactly the write order, so a new field must be added at the same position
             * in both methods.
             */
            protected ItemBean(Parcel in) {
                this.failureReason = in.readString();
                this.couponId = in.readString();
                this.couponName = in.readString();
                this.couponType = in.readInt();
                this.couponMoney = in.readString();
                this.couponDes = in.readString();
                this.useCondition = in.readString();
                this.useStartTime = in.readString();
                this.useEndTime = in.readString();
                this.noUseNum = in.readString();
            }

            /**
             * Parcelable needs this public static CREATOR; Android calls createFromParcel to
             * rebuild an item and newArray to make arrays of them.
             */
            public static final Parcelable.Creator<ItemBean> CREATOR = new Parcelable.Creator<ItemBean>() {
                @Override
                public ItemBean createFromParcel(Parcel source) {
                    return new ItemBean(source);
                }

                @Override
                public ItemBean[] newArray(int size) {
                    return new ItemBean[size];
                }
            };
        }
    }
}
