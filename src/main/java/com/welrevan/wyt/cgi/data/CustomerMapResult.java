/*
 * Carries a customer map response. DataBean has a success flag and a show flag, individual
 * customers in custList and per-area totals in countList. CustBean is Parcelable so a customer can
 * be passed between screens, while CountBean is not. CountBean's counts are strings, as quoted in
 * the sample, unlike the int counts in CustMapCountResult.
 */
package com.welrevan.wyt.cgi.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CustomerMapResult extends ResponseBaseResult<CustomerMapResult.DataBean> {

    public static class DataBean {

        /**
         * success : true
         * isShowCust : true
         * countList : [{"noOpenedCust":"287","vipCust":"13","activeCust":"14","sleepCust":"15","areaName":"北京","lng":1.011503,"lat":0.752175}]
         */

        public boolean success;
        public boolean isShowCust;
        public List<CustBean> custList;
        public List<CountBean> countList;
    }

    public static class CustBean implements Parcelable {
        /**
         * custName : 北京买家
         * custStatus : 0
         * custSurveyId : 208e30631d0d4c378c53fe5a7bf95609
         * supCustId :
         */

        public String address;
        public String custName;
        public String custStatus;
        public String custSurveyId;
        public String supCustId;
        public double lat;
        public double lng;

        //1.绑定我的客户，无权限拜访状态
        public boolean check = false;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.address);
            dest.writeString(this.custName);
            dest.writeString(this.custStatus);
            dest.writeString(this.custSurveyId);
            dest.writeString(this.supCustId);
            dest.writeDouble(this.lat);
            dest.writeDouble(this.lng);
            dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        }

        public CustBean() {
        }

        protected CustBean(Parcel in) {
            this.address = in.readString();
            this.custName = in.readString();
            this.custStatus = in.readString();
            this.custSurveyId = in.readString();
            this.supCustId = in.readString();
            this.lat = in.readDouble();
            this.lng = in.readDouble();
            this.check = in.readByte() != 0;
        }

        public static final Creator<CustBean> CREATOR = new Creator<CustBean>() {
            @Override
            public CustBean createFromParcel(Parcel source) {
                return new CustBean(source);
            }

            @Override
            public CustBean[] newArray(int size) {
                return new CustBean[size];
            }
        };
    }

    /**
     * Counts are strings and must be parsed before summing; for example, noOpenedCust "287" and
     * vipCust "13" give 300 only after conversion.
     */
    public static class CountBean {
        /**
         * noOpenedCust : 287
         * vipCust : 13
         * activeCust : 14
         * sleepCust : 15
         * areaName : 北京
         * lng : 1.011503
         * lat : 0.752175
         */

        public String noOpenedCust;
        public String vipCust;
        public String activeCust;
        public String sleepCust;
        public String areaName;
        public double lng;
        public double lat;
    }
}
