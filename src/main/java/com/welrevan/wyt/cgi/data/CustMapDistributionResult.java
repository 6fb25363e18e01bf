/*
 * Describes how customers are spread over areas for a map view. DataBean holds a success flag, a
 * message, a focus point in topArea, a binding flag and one AreaInfo per area with counts, sales
 * rate and coordinates. AreaInfo is Parcelable and keeps its seven values in one order for both
 * writing and reading.
 */
package com.welrevan.wyt.cgi.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CustMapDistributionResult extends ResponseBaseResult<CustMapDistributionResult.DataBean> {

    /**
     * This is a separate object from DataBean.topArea, and nothing here keeps the two in step. The
     * sample puts topArea inside the data object, so read whichever one the payload actually
     * fills.
     */
    public TopArea topArea;

    public static class DataBean {

        /**
         * success : true
         * message :
         * topArea : {"lat":0.845932,"lng":0.012146}
         * areaList : [{"countSum":3,"custCount":3,"areaName":"北京","areaCode":"001","salesRate":"0.1","lat":0.845932,"lng":0.012146}]
         * isBindingMyCust: true
         */

        public boolean success;
        public String message;
        public TopArea topArea;
        public boolean isBindingMyCust;
        public List<AreaInfo> areaList;

    }

    public static class TopArea {
        /**
         * lat : 0.845932
         * lng : 0.012146
         */

        public double lat;
        public double lng;
    }

    public static class AreaInfo implements Parcelable {
        /**
         * countSum : 3
         * custCount : 3
         * areaName : 北京
         * areaCode : 001
         * salesRate : 0.1
         * lat : 0.845932
         * lng : 0.012146
         */

        public int countSum;
        public int custCount;
        public String areaName;
        public String areaCode;
        /**
         * salesRate stays a string such as "0.1" and must be parsed before any arithmetic.
         */
        public String salesRate;
        public double lat;
        public double lng;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.countSum);
            dest.writeInt(this.custCount);
            dest.writeString(this.areaName);
            dest.writeString(this.areaCode);
            dest.writeString(this.salesRate);
            dest.writeDouble(this.lat);
            dest.writeDouble(this.lng);
        }

        public AreaInfo() {
        }

        protected AreaInfo(Parcel in) {
            this.countSum = in.readInt();
            this.custCount = in.readInt();
            this.areaName = in.readString();
            this.areaCode = in.readString();
            this.salesRate = in.readString();
            this.lat = in.readDouble();
            this.lng = in.readDouble();
        }

        public static final Creator<AreaInfo> CREATOR = new Creator<AreaInfo>() {
            @Override
            public AreaInfo createFromParcel(Parcel source) {
                return new AreaInfo(source);
            }

            @Override
            public AreaInfo[] newArray(int size) {
                return new AreaInfo[size];
            }
        };
    }
}
