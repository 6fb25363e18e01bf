/*
 * Carries per-area customer counts for a map. DataBean holds the list, and each CountInfo holds
 * one area's name, code, coordinates and status counts. CountInfo is Parcelable so a single area
 * can be handed on, and its writeToParcel and Parcel constructor must keep the same sequence of
 * ten values.
 */
package com.welrevan.wyt.cgi.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CustMapCountResult extends ResponseBaseResult<CustMapCountResult.DataBean> {

    public static class DataBean {
        public List<CountInfo> countList;
    }

    public static class CountInfo implements Parcelable {
        public int vipCust;
        public int noOpenedCust;
        public String areaName;
        public double lat;
        public double lng;
        public int activeStatusCount;
        public int potentialStatusCount;
        public int unActiveStatusCount;
        public int openCustCount;
        public String areaCode;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.vipCust);
            dest.writeInt(this.noOpenedCust);
            dest.writeString(this.areaName);
            dest.writeDouble(this.lat);
            dest.writeDouble(this.lng);
            dest.writeInt(this.activeStatusCount);
            dest.writeInt(this.potentialStatusCount);
            dest.writeInt(this.unActiveStatusCount);
            dest.writeInt(this.openCustCount);
            dest.writeString(this.areaCode);
        }

        public CountInfo() {
        }

        protected CountInfo(Parcel in) {
            this.vipCust = in.readInt();
            this.noOpenedCust = in.readInt();
            this.areaName = in.readString();
            this.lat = in.readDouble();
            this.lng = in.readDouble();
            this.activeStatusCount = in.readInt();
            this.potentialStatusCount = in.readInt();
            this.unActiveStatusCount = in.readInt();
            this.openCustCount = in.readInt();
            this.areaCode = in.readString();
        }

        public static final Creator<CountInfo> CREATOR = new Creator<CountInfo>() {
            @Override
            public CountInfo createFromParcel(Parcel source) {
                return new CountInfo(source);
            }

            @Override
            public CountInfo[] newArray(int size) {
                return new CountInfo[size];
            }
        };
    }
}
