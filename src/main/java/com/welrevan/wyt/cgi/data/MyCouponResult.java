/*
 * Models a paged list of the user's coupons. CouponBean is Serializable, keeps amounts, counts and
 * dates as strings and the type as an int, and MyAvailableCouponResult's item extends it.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.util.List;

public class MyCouponResult extends ResponseBaseResult<MyCouponResult.DataBean>{


    public static class DataBean extends ResponseBasePage {

        public List<CouponBean> couponList;
    }

    public static class CouponBean implements Serializable {

        /**
         * Counts are strings, so they have to be parsed before any arithmetic.
         */
        public String limitedUseNum;
        public String couponRemainNum;
        public String couponId;
        public String couponName;
        /**
         * The only int field; each of the others is a String.
         */
        public int couponType;

        public String couponMoney;

        /**
         * 仅限折扣券使用
         */
        public String discount;

        public String couponDes;
        public String useCondition;

        /**
         * 格式-不限
         * 满xx.xx .单 优惠.xx
         * 满xx.xx 打xx折
         * 优惠.xx 元
         * 打 xx 折
         */
        public String useConditionDes;

        /**
         * 使用开始时间
         */
        public String useStartTime;

        /**
         * 使用截止时间
         */
        public String useEndTime;

        /**
         * 可使用次数
         */
        public String noUseNum;

    }
}
