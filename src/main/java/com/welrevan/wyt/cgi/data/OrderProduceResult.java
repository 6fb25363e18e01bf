/*
 * Defines the order-creation response and the request body used to submit an order. The result,
 * its DataBean, StateBean and ShareObject are all Parcelable, so the whole response can be passed
 * between Android components: the result writes code, msg and then data, and data writes its state
 * list, flags, strings, hint list and share object in a fixed sequence. Every reader must consume
 * fields in exactly the order the matching writer produced them. OrderSubmitObject is a plain bean
 * with no parcel support.
 */
package com.welrevan.wyt.cgi.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrevan.wyt.aaakotlin.data.Hint;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Parcels only code, msg and data from the base result; other inherited state is not written by
 * the methods shown here.
 */
public class OrderProduceResult extends ResponseBaseResult<OrderProduceResult.DataBean> implements Parcelable {

    public OrderProduceResult() {
    }

    /**
     * Order-creation payload, holding the per-order state list plus prompts, flags and share data.
     */
    public static class DataBean extends ResponseBaseContent implements Parcelable {
        public List<StateBean> list; // 订单状态集合
        public int custCreditIssueType; //1. 正常开单，保持选择的支付方式  0.弹窗提示 369订单的待支付如果是不能缺货的状态 则不提示
        public int checkFlag; //维护客服
        public int storeType;
        public String checkMsg;  // 待支付订单 订单修改数量的提示字段 增加顶部通知
        public boolean auditFlag; // 是否展示审核提示说明
        public boolean needRefresh; // list 是否刷新
        public boolean isClosing;
        public String msg;
        public String orderCode; //生成的订单
        public String ddCode; //如果用户选择使用运奕币，优惠后的总支付金额会为0，需要前端调起确认支付接口，并传入该参数
        public String activityChangeTotal;
        public String editPriceHint; // 线下开单 改价商品提示文字
        public ShareObject shareObject;
        public List<Hint> hintList; // 温馨提示
        public int popupType; // 1.弹出反馈弹窗,老板有放假风险，引导金牌导购反馈。 2.老板存在不适合再采购风险，引导金牌导购反馈飞单情况。3.弹出反馈弹窗,老板考虑转行风险，引导金牌导购反馈。

        /**
         * The write sequence here is the contract for both readFromParcel and the Parcel
         * constructor; adding, removing or reordering a field means changing all three together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.list);
            dest.writeInt(this.custCreditIssueType);
            dest.writeInt(this.checkFlag);
            dest.writeInt(this.storeType);
            dest.writeString(this.checkMsg);
            // Booleans go out as single bytes, 1 for true and 0 for false, and are read back as
            // "byte != 0".
            dest.writeByte(this.auditFlag ? (byte) 1 : (byte) 0);
            dest.writeByte(this.needRefresh ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isClosing ? (byte) 1 : (byte) 0);
            dest.writeString(this.msg);
            dest.writeString(this.orderCode);
            dest.writeString(this.ddCode);
            dest.writeString(this.activityChangeTotal);
            dest.writeString(this.editPriceHint);
            // writeList writes a length followed by each element, so the Hint elements must be
            // types the Parcel can write.
            dest.writeList(this.hintList);
            // A null shareObject is written as a null marker and comes back as null.
            dest.writeParcelable(this.shareObject, flags);
            dest.writeInt(this.popupType);
        }

        /**
         * Refills an existing instance from a parcel using the same field order as the Parcel
         * constructor.
         */
        public void readFromParcel(Parcel source) {
            this.list = source.createTypedArrayList(StateBean.CREATOR);
            this.custCreditIssueType = source.readInt();
            this.checkFlag = source.readInt();
            this.storeType = source.readInt();
            this.checkMsg = source.readString();
            this.auditFlag = source.readByte() != 0;
            this.needRefresh = source.readByte() != 0;
            this.isClosing = source.readByte() != 0;
            this.msg = source.readString();
            this.orderCode = source.readString();
            this.ddCode = source.readString();
            this.activityChangeTotal = source.readString();
            this.editPriceHint = source.readString();
            // readList appends into the list it is given, so a fresh list is needed first; a null
            // hintList that was written comes back as an empty list rather than null.
            this.hintList = new ArrayList<>();
            source.readList(this.hintList, Hint.class.getClassLoader());
            this.shareObject = source.readParcelable(ShareObject.class.getClassLoader());
            this.popupType = source.readInt();
        }

        public DataBean() {
        }

        /**
         * Used by CREATOR; its reads mirror writeToParcel field for field.
         */
        protected DataBean(Parcel in) {
            this.list = in.createTypedArrayList(StateBean.CREATOR);
            this.custCreditIssueType = in.readInt();
            this.checkFlag = in.readInt();
            this.storeType = in.readInt();
            this.checkMsg = in.readString();
            this.auditFlag = in.readByte() != 0;
            this.needRefresh = in.readByte() != 0;
            this.isClosing = in.readByte() != 0;
            this.msg = in.readString();
            this.orderCode = in.readString();
            this.ddCode = in.readString();
            this.activityChangeTotal = in.readString();
            this.editPriceHint = in.readString();
            this.hintList = new ArrayList<>();
            in.readList(this.hintList, Hint.class.getClassLoader());
            this.shareObject = in.readParcelable(ShareObject.class.getClassLoader());
            this.popupType = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Required by Parcelable so the framework can rebuild DataBean objects and arrays from a
         * parcel.
         */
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

    /**
     * State of one created order; list holds one of these per order produced by the submit.
     */
    public static class StateBean implements Parcelable {
        public String orderCode; // 订单编号
        public String payWay; // 支付方式
        public BigDecimal totalPrice; // 订单总价
        public String custId; // 客户id
        public int custStatusNew;
        public int firstSalesStauts; // 待支付订单的跳转控制 1 -> 单一 普通订单 2 -> 拆单订单

        /**
         * Returns false only when payWay is "0" or "4"; any other value, including null, gives
         * true, so "1" and null both count as online payment.
         */
        public Boolean isOnlinePay() {
            return !("0".equals(payWay) || "4".equals(payWay));
        }

        public StateBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes payWay before orderCode, which differs from the declaration order; the
         * constructor below reads in this same order, and the two must stay in step.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.payWay);
            dest.writeString(this.orderCode);
            // BigDecimal is not a Parcel primitive, so it travels through Java serialization and
            // is cast back on read.
            dest.writeSerializable(this.totalPrice);
            dest.writeString(this.custId);
            dest.writeInt(this.custStatusNew);
            dest.writeInt(this.firstSalesStauts);
        }

        protected StateBean(Parcel in) {
            this.payWay = in.readString();
            this.orderCode = in.readString();
            this.totalPrice = (BigDecimal) in.readSerializable();
            this.custId = in.readString();
            this.custStatusNew = in.readInt();
            this.firstSalesStauts = in.readInt();
        }

        public static final Creator<StateBean> CREATOR = new Creator<StateBean>() {
            @Override
            public StateBean createFromParcel(Parcel source) {
                return new StateBean(source);
            }

            @Override
            public StateBean[] newArray(int size) {
                return new StateBean[size];
            }
        };
    }

    /**
     * Share-link content for an order; its four strings are written and read in declaration order.
     */
    public static class ShareObject implements Parcelable {
        public String shareUrl;
        public String shareTitle;
        public String shareContent;
        public String shareImage;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.shareUrl);
            dest.writeString(this.shareTitle);
            dest.writeString(this.shareContent);
            dest.writeString(this.shareImage);
        }

        /**
         * Refills an existing instance in the same order as writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.shareUrl = source.readString();
            this.shareTitle = source.readString();
            this.shareContent = source.readString();
            this.shareImage = source.readString();
        }

        public ShareObject() {
        }

        protected ShareObject(Parcel in) {
            this.shareUrl = in.readString();
            this.shareTitle = in.readString();
            this.shareContent = in.readString();
            this.shareImage = in.readString();
        }

        public static final Creator<ShareObject> CREATOR = new Creator<ShareObject>() {
            @Override
            public ShareObject createFromParcel(Parcel source) {
                return new ShareObject(source);
            }

            @Override
            public ShareObject[] newArray(int size) {
                return new ShareObject[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // code and msg are inherited from the base result; data is written as a nested Parcelable
        // so the DataBean writes its own fields.
        dest.writeInt(this.code);
        dest.writeString(this.msg);
        dest.writeParcelable(this.data, flags);
    }

    protected OrderProduceResult(Parcel in) {
        this.code = in.readInt();
        this.msg = in.readString();
        // DataBean's class loader is passed so the nested parcelable class can be resolved when it
        // is read back.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Creator<OrderProduceResult> CREATOR = new Creator<OrderProduceResult>() {
        @Override
        public OrderProduceResult createFromParcel(Parcel source) {
            return new OrderProduceResult(source);
        }

        @Override
        public OrderProduceResult[] newArray(int size) {
            return new OrderProduceResult[size];
        }
    };

    /**
     * Request body for submitting an order; unlike the other nested types it is not Parcelable.
     */
    public static class OrderSubmitObject {
        public String custId; // 调用购物车获取到的custId
        /**
         * Starts at 1 when built through the constructor.
         */
        public int storeType = 1;
        public String branchId;
        public String totalPrice;
        public String address;
        public String consigneeAdd; // 收货地址 根据地址类型 0 配送核心区地址Id    1 配送非核心区地址 2 自提点地址Id
        /**
         * Boxed Integer, so it can be left null rather than defaulting to 0.
         */
        public Integer isOnlinePay; // 是否支持线上支付 1 是 0 否
        public String cartIds;
        public String notes;
        public String postage;
        public String fullCutDiscount;
        public boolean isCheck;
        public boolean isCheckIntegral;  // 是否选择运奕币抵扣
        public String couponId; // 选择抵扣券的ID，需要抵扣时，需要调确认支付接口并传入此参数用于运奕币抵扣
        public String invoiceType; // 0不显示 1普票2专票
        public String invoiceId; // 不开票时，不传
        public String kpType; // 0 自提 1散客
        public int superCreditAudit; // 超信用时是否跳转审核 1是 0否
        public String transferStationId;
        public boolean isShareToWechat; // 是否需要分享
        public String openTransferStation;
        public String payWay;
    }
}
