/*
 * Response envelope for a payment QR request. ResponseBaseResult carries the DataBean, which holds
 * one QR-code payload and two ShareObject payloads. DataBean and its nested QrCodeObject are both
 * Parcelable, so they can be passed through an Android Parcel. DataBean writes its three
 * parcelable fields in a fixed order, and each reader (the Parcel constructor, readFromParcel and
 * CREATOR) reads them back in that same order. QrCodeObject flattens its own fields into strings,
 * an int and a byte-coded boolean in the same way. Any new field must go into the writer and both
 * readers at the same position.
 */
package com.welrevan.wyt.cgi.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrevan.wyt.aaakotlin.data.ShareObject;

public class PaymentQrResult extends ResponseBaseResult<PaymentQrResult.DataBean> {

    public static class DataBean extends ResponseBasePage implements Parcelable {

        /**
         * qrCodeObject : {"branchName":"","totalAmt":"","message":"","success":true,"remainTime":0,"outTradeNo":"","qrCode":""}
         * shareObject : {"title":"","description":"","imgUrl":"","link":"","content":""}
         */

        public QrCodeObject qrCodeObject;
        public ShareObject shareObject;
        public ShareObject platformSignObject;

        /**
         * Reads fields in exactly the order writeToParcel writes them: qrCodeObject, then
         * shareObject, then platformSignObject. A Parcel holds no field names, so swapping two
         * reads would hand one field's data to another.
         */
        protected DataBean(Parcel in) {
            qrCodeObject = in.readParcelable(QrCodeObject.class.getClassLoader());
            shareObject = in.readParcelable(ShareObject.class.getClassLoader());
            platformSignObject = in.readParcelable(ShareObject.class.getClassLoader());
        }

        public DataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeParcelable(qrCodeObject, i);
            parcel.writeParcelable(shareObject, i);
            parcel.writeParcelable(platformSignObject, i);
        }

        /**
         * Refills an existing instance with the same steps as the Parcel constructor. It must be
         * kept in step with writeToParcel whenever a field is added or reordered.
         */
        public void readFromParcel(Parcel parcel) {
            qrCodeObject = parcel.readParcelable(QrCodeObject.class.getClassLoader());
            shareObject = parcel.readParcelable(ShareObject.class.getClassLoader());
            platformSignObject = parcel.readParcelable(ShareObject.class.getClassLoader());
        }

        /**
         * Android looks up the static CREATOR field by name to rebuild DataBean objects from a
         * Parcel. newArray only allocates an array of the requested size, with every slot null.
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

        public static class QrCodeObject implements Parcelable {
            /**
             * branchName :
             * totalAmt :
             * message :
             * success : true
             * remainTime : 0
             * outTradeNo :
             * qrCode :
             */

            public String branchName;
            public String totalAmt;
            public String message;
            public boolean success;
            public int remainTime;
            public String outTradeNo;
            public String qrCode;
            public String orderPayNo;

            protected QrCodeObject(Parcel in) {
                branchName = in.readString();
                totalAmt = in.readString();
                message = in.readString();
                // The boolean travels as one byte. writeToParcel writes 1 for true and 0 for
                // false, and any nonzero byte reads back as true.
                success = in.readByte() != (byte) 0;
                remainTime = in.readInt();
                outTradeNo = in.readString();
                qrCode = in.readString();
                // orderPayNo is read last because writeToParcel writes it last. It does not appear
                // in the sample JSON above the fields.
                orderPayNo = in.readString();
            }

            public QrCodeObject() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(branchName);
                parcel.writeString(totalAmt);
                parcel.writeString(message);
                parcel.writeByte((byte) (success ? 1 : 0));
                parcel.writeInt(remainTime);
                parcel.writeString(outTradeNo);
                parcel.writeString(qrCode);
                parcel.writeString(orderPayNo);
            }

            public void readFromParcel(Parcel parcel) {
                branchName = parcel.readString();
                totalAmt = parcel.readString();
                message = parcel.readString();
                success = parcel.readByte() != (byte) 0;
                remainTime = parcel.readInt();
                outTradeNo = parcel.readString();
                qrCode = parcel.readString();
                orderPayNo = parcel.readString();
            }

            public static final Creator<PaymentQrResult.DataBean.QrCodeObject> CREATOR = new Creator<PaymentQrResult.DataBean.QrCodeObject>() {
                @Override
                public PaymentQrResult.DataBean.QrCodeObject createFromParcel(Parcel source) {
                    return new PaymentQrResult.DataBean.QrCodeObject(source);
                }

                @Override
                public PaymentQrResult.DataBean.QrCodeObject[] newArray(int size) {
                    return new PaymentQrResult.DataBean.QrCodeObject[size];
                }
            };
        }


    }
}
