/*
 * Models the order check reply for a set of cart items, and makes the whole reply Parcelable so it
 * can be handed between Android components. OrderCheckResult parcels code, msg and its DataBean.
 * DataBean parcels its own long field list, nesting CustVoBean and AddressObject through their
 * CREATORs and the other models through writeParcelable, writeList or writeSerializable. Parcel
 * data carries no field names, so each writeToParcel here must write fields in exactly the order
 * its Parcel constructor reads them. DataBean also offers two helpers that interpret the raw
 * strings payWay and isSetCredit.
 */
package com.welrevan.wyt.cgi.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrevan.wyt.aaakotlin.data.Hint;
import com.welrevan.wyt.aaakotlin.data.InvoiceTypeModel;
import com.welrevan.wyt.aaakotlin.data.KPTypeList;
import com.welrevan.wyt.aaakotlin.data.TransferAddressModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements Parcelable on top of ResponseBaseResult, but parcels only code, msg and data.
 */
public class OrderCheckResult extends ResponseBaseResult<OrderCheckResult.DataBean>
        implements Parcelable {

    /**
     * Leaves code, msg and data at their defaults, for callers that fill the fields directly.
     */
    public OrderCheckResult() {
    }


    /**
     * Holds every value of one order check. It is Parcelable, so the parcel layout is set by the
     * write order in writeToParcel, not by the order of these declarations.
     */
    public static class DataBean extends ResponseBaseContent  implements Parcelable {
        public String cartIds;
        public String totalPrice;
        public String couponFee;
        public String couponDiscount;
        public String usedFee;
        /**
         * couponObject goes through writeParcelable, so its ItemBean type has to be Parcelable. It
         * is read back with that class's loader.
         */
        public MyAvailableCouponResult.DataBean.ItemBean couponObject;
        public String danwBhSuffix;
        /**
         * count and originalPrice are BigDecimal, so they travel through writeSerializable and
         * keep their exact value. On read they are cast back from Serializable.
         */
        public BigDecimal count;
        public CustVoBean cust;
        public int msgFlag;
        public String storageMsg;
        public String splitTip;
        public String isOnlinePay;
        /**
         * A comma-separated list of pay ways. payWayList splits it.
         */
        public String payWay;
        public String defaultPayWay;
        public String sumIntegral;
        public String supplierName;
        public BigDecimal originalPrice;
        public String branchId;
        public String branchName;
        public String postage;
        public String msg;
        public String fullCutDiscount;
        public String editPriceDiscount;
        public String serviceTel;
        public int storeType;
        /**
         * Read by hasZiXingSetted, which treats only the exact string "1" as set.
         */
        public String isSetCredit;

        /**
         * These three discounts are parcelled at different points: killDiscount and totalDiscount
         * after success, and groupDiscount near the end, after popupType.
         */
        public String groupDiscount;
        public String killDiscount;
        public String totalDiscount;

        // 是否开启中转动态选线
        public String openTransferStation;

        /**
         * Written with writeList, which tags each element with its type. The reader rebuilds the
         * elements into a new ArrayList using Hint's class loader.
         */
        public List<Hint> hintList;
        /**
         * Written with writeTypedList, which stores no class names, so the reader must supply
         * AddressObject.CREATOR.
         */
        public List<AddressObject> addressList;


        // 中转信息动态选线获取
        public TransferAddressModel defaultTransferStation;

        // 发票类型数据
        public List<InvoiceTypeModel> invoiceTypeList;

        // 开票方
        public List<KPTypeList> kpTypeList;

        public int popupType;

        /**
         * Splits payWay on commas; for example, "a,b" gives ["a", "b"], and an empty payWay gives
         * one empty string. The list is fixed-size and backed by the split array, so add or remove
         * throws UnsupportedOperationException. payWay must be non-null, or split throws
         * NullPointerException.
         */
        public List<String> payWayList() {
            return Arrays.asList(payWay.split(","));
        }

        /**
         * Calls equals on the literal, so a null isSetCredit gives false rather than throwing. Any
         * value other than exactly "1", such as "true" or " 1", also gives false. The boxed result
         * is never null.
         */
        public Boolean hasZiXingSetted() {
            return "1".equals(isSetCredit);
        }


        /**
         * Lets the bean be created empty alongside the Parcel constructor.
         */
        public DataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes fields in a layout that differs from declaration order: totalPrice comes after
         * supplierName, and the inherited success flag comes after addressList. Every field added
         * must be appended at the same point here and in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cartIds);
            dest.writeString(this.couponFee);
            dest.writeString(this.couponDiscount);
            dest.writeString(this.usedFee);
            dest.writeParcelable(this.couponObject, flags);

            dest.writeString(this.danwBhSuffix);
            // BigDecimal is Serializable, so writeSerializable stores the whole object, scale
            // included.
            dest.writeSerializable(this.count);
            // Nested through writeParcelable, which records CustVoBean's class name so
            // readParcelable can find its CREATOR.
            dest.writeParcelable(this.cust, flags);
            dest.writeInt(this.msgFlag);
            dest.writeString(this.storageMsg);
            dest.writeString(this.splitTip);
            dest.writeString(this.isOnlinePay);
            dest.writeString(this.payWay);
            dest.writeString(this.defaultPayWay);
            dest.writeString(this.sumIntegral);
            dest.writeString(this.supplierName);
            dest.writeString(this.totalPrice);
            dest.writeSerializable(this.originalPrice);
            dest.writeString(this.branchId);
            dest.writeString(this.branchName);
            dest.writeString(this.postage);
            dest.writeString(this.msg);
            dest.writeString(this.fullCutDiscount);
            dest.writeString(this.editPriceDiscount);
            dest.writeString(this.serviceTel);
            dest.writeInt(this.storeType);
            // Elements must be types Parcel knows how to write, or writeList throws at runtime.
            dest.writeList(this.hintList);
            dest.writeTypedList(this.addressList);
            // Stores the inherited success flag as one byte, 1 for true and 0 for false.
            dest.writeByte(this.success ? (byte) 1 : (byte) 0);
            dest.writeString(this.killDiscount);
            dest.writeString(this.totalDiscount);
            dest.writeString(this.openTransferStation);
            dest.writeParcelable(this.defaultTransferStation, flags);
            // invoiceTypeList and kpTypeList use writeList like hintList, and the reader rebuilds
            // them with their own class loaders.
            dest.writeList(this.invoiceTypeList);
            dest.writeList(this.kpTypeList);
            dest.writeInt(this.popupType);
            dest.writeString(this.groupDiscount);
            dest.writeString(this.isSetCredit);
        }

        /**
         * Reads fields in exactly the order writeToParcel wrote them. One slot out of place
         * misaligns every later field; for example, reading totalPrice before supplierName would
         * put the supplier name into totalPrice.
         */
        protected DataBean(Parcel in) {
            this.cartIds = in.readString();
            this.couponFee = in.readString();
            this.couponDiscount = in.readString();
            this.usedFee = in.readString();
            // Passes the item class's loader so readParcelable can find that class's CREATOR.
            this.couponObject = in.readParcelable(MyAvailableCouponResult.DataBean.ItemBean.class.getClassLoader());

            this.danwBhSuffix = in.readString();
            // The cast is needed because readSerializable returns a plain Serializable.
            this.count = (BigDecimal) in.readSerializable();
            this.cust = in.readParcelable(CustVoBean.class.getClassLoader());
            this.msgFlag = in.readInt();
            this.storageMsg = in.readString();
            this.splitTip = in.readString();
            this.isOnlinePay = in.readString();
            this.payWay = in.readString();
            this.defaultPayWay = in.readString();
            this.sumIntegral = in.readString();
            this.supplierName = in.readString();
            this.totalPrice = in.readString();
            this.originalPrice = (BigDecimal) in.readSerializable();
            this.branchId = in.readString();
            this.branchName = in.readString();
            this.postage = in.readString();
            this.msg = in.readString();
            this.fullCutDiscount = in.readString();
            this.editPriceDiscount = in.readString();
            this.serviceTel = in.readString();
            this.storeType = in.readInt();
            // readList fills an existing list, so a new ArrayList is created first. hintList is
            // therefore never null after reading.
            this.hintList = new ArrayList<Hint>();
            in.readList(this.hintList, Hint.class.getClassLoader());
            // createTypedArrayList builds its own list and returns null if a null list was
            // written, so addressList can come back null.
            this.addressList = in.createTypedArrayList(AddressObject.CREATOR);
            // Any non-zero byte reads as true, matching the 1 or 0 written.
            this.success = in.readByte() != 0;
            this.killDiscount = in.readString();
            this.totalDiscount = in.readString();
            this.openTransferStation = in.readString();
            this.defaultTransferStation = in.readParcelable(TransferAddressModel.class.getClassLoader());

            // invoiceTypeList and kpTypeList are created empty before readList, so like hintList
            // they are never null after reading.
            this.invoiceTypeList = new ArrayList<>();
            in.readList(this.invoiceTypeList, InvoiceTypeModel.class.getClassLoader());

            this.kpTypeList = new ArrayList<>();
            in.readList(this.kpTypeList, KPTypeList.class.getClassLoader());
            // popupType, groupDiscount and isSetCredit fill the last three slots, matching the end
            // of writeToParcel.
            this.popupType = in.readInt();
            this.groupDiscount = in.readString();
            this.isSetCredit = in.readString();
        }

        /**
         * OrderCheckResult's Parcel constructor uses readParcelable, which looks up this field to
         * build DataBean.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };


        /**
         * Parcelable customer details, parcelled as nine strings in declaration order.
         */
        public static class CustVoBean implements Parcelable {
            public String consigneeAdd;
            public String custName;
            public String danwBh;
            public String danwNm;
            public String linkMan;
            public String linkPhone;
            public String custId;
            public String kpyName;
            public String kpyLinkphone;

            public CustVoBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The nine strings go out in declaration order, and the Parcel constructor reads them
             * in the same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.consigneeAdd);
                dest.writeString(this.custName);
                dest.writeString(this.danwBh);
                dest.writeString(this.danwNm);
                dest.writeString(this.linkMan);
                dest.writeString(this.linkPhone);
                dest.writeString(this.custId);
                dest.writeString(this.kpyName);
                dest.writeString(this.kpyLinkphone);
            }

            protected CustVoBean(Parcel in) {
                this.consigneeAdd = in.readString();
                this.custName = in.readString();
                this.danwBh = in.readString();
                this.danwNm = in.readString();
                this.linkMan = in.readString();
                this.linkPhone = in.readString();
                this.custId = in.readString();
                this.kpyName = in.readString();
                this.kpyLinkphone = in.readString();
            }

            /**
             * Android calls this to rebuild a CustVoBean, or an array of them, from a Parcel.
             */
            public static final Parcelable.Creator<CustVoBean> CREATOR = new Parcelable.Creator<CustVoBean>() {
                @Override
                public CustVoBean createFromParcel(Parcel source) {
                    return new CustVoBean(source);
                }

                @Override
                public CustVoBean[] newArray(int size) {
                    return new CustVoBean[size];
                }
            };
        }

        /**
         * Groups ProdInfo entries under groupName. The list is parcelled as a typed list and
         * rebuilt with ProdInfo.CREATOR.
         */
        public static class HintObject implements Parcelable {
            public String groupName;
            public List<ProdInfo> prodList;

            /**
             * A product name and specification, parcelled as two strings in that order.
             */
            public static class ProdInfo implements Parcelable {
                public String prodName;
                public String prodSpecification;

                public ProdInfo() {
                }

                protected ProdInfo(Parcel in) {
                    prodName = in.readString();
                    prodSpecification = in.readString();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel parcel, int i) {
                    parcel.writeString(prodName);
                    parcel.writeString(prodSpecification);
                }

                public static final Creator<ProdInfo> CREATOR = new Creator<ProdInfo>() {
                    @Override
                    public ProdInfo createFromParcel(Parcel in) {
                        return new ProdInfo(in);
                    }

                    @Override
                    public ProdInfo[] newArray(int size) {
                        return new ProdInfo[size];
                    }
                };
            }

            /**
             * prodList is rebuilt by createTypedArrayList, so it is null again if a null list was
             * written.
             */
            protected HintObject(Parcel in) {
                this.groupName = in.readString();
                this.prodList = in.createTypedArrayList(ProdInfo.CREATOR);
            }


            public HintObject() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.groupName);
                // Writes no class names, which is why the reader passes ProdInfo.CREATOR.
                dest.writeTypedList(this.prodList);
            }

            public static final Parcelable.Creator<HintObject> CREATOR = new Parcelable.Creator<HintObject>() {
                @Override
                public HintObject createFromParcel(Parcel in) {
                    return new HintObject(in);
                }

                @Override
                public HintObject[] newArray(int size) {
                    return new HintObject[size];
                }
            };
        }


        /**
         * One customer address entry, whose choice flag is parcelled as a byte.
         */
        public static class AddressObject implements Parcelable {
            public String custAddr;
            public String custId;
            public boolean choice;
            public String custStoreId;
            public String legalPerson;
            public String legalPersonTel;

            public AddressObject() {
            }


            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * choice is declared third but written last, after legalPersonTel, and the Parcel
             * constructor also reads it last.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.custAddr);
                dest.writeString(this.custId);
                dest.writeString(this.custStoreId);
                dest.writeString(this.legalPerson);
                dest.writeString(this.legalPersonTel);
                dest.writeByte(this.choice ? (byte) 1 : (byte) 0);
            }

            protected AddressObject(Parcel in) {
                this.custAddr = in.readString();
                this.custId = in.readString();
                this.custStoreId = in.readString();
                this.legalPerson = in.readString();
                this.legalPersonTel = in.readString();
                // Any non-zero byte reads as true.
                this.choice = in.readByte() != 0;
            }

            /**
             * DataBean's Parcel constructor passes this to createTypedArrayList to rebuild
             * addressList.
             */
            public static final Parcelable.Creator<AddressObject> CREATOR = new Parcelable.Creator<AddressObject>() {
                @Override
                public AddressObject createFromParcel(Parcel source) {
                    return new AddressObject(source);
                }

                @Override
                public AddressObject[] newArray(int size) {
                    return new AddressObject[size];
                }
            };
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes code and msg, both from ResponseBaseResult, and then data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.msg);
        // writeParcelable records DataBean's class name so readParcelable can find
        // DataBean.CREATOR. A null data is written as null and reads back as null.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Mirrors writeToParcel by reading code, msg, then data, the last using DataBean's class
     * loader.
     */
    protected OrderCheckResult(Parcel in) {
        this.code = in.readInt();
        this.msg = in.readString();
        this.data = in.readParcelable(OrderCheckResult.DataBean.class.getClassLoader());
    }

    /**
     * Android calls this to rebuild an OrderCheckResult, or an array of them, from a Parcel.
     */
    public static final Parcelable.Creator<OrderCheckResult> CREATOR = new Parcelable.Creator<OrderCheckResult>() {
        @Override
        public OrderCheckResult createFromParcel(Parcel source) {
            return new OrderCheckResult(source);
        }

        @Override
        public OrderCheckResult[] newArray(int size) {
            return new OrderCheckResult[size];
        }
    };
}
