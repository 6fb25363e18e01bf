// Stand-in for the Baidu Location SDK (com.baidu.location): BDLocation, written from the app's callers.
package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

/** A location fix: its type says whether it succeeded (TypeGpsLocation, TypeNetWorkLocation) or not. */
public class BDLocation implements Parcelable {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkLocation = 161;

    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private int locType;
    /**
     * Only province, city and area code are carried; the SDK's BDLocation also gives district,
     * street and full address, which this stub lacks.
     */
    String province, city, adCode;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getLocType() {
        return locType;
    }

    void setLocType(int locType) {
        this.locType = locType;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }

    public BDLocation() {
    }

    protected BDLocation(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        locType = in.readInt();
        province = in.readString();
        city = in.readString();
        adCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(locType);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(adCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BDLocation> CREATOR = new Creator<BDLocation>() {
        @Override
        public BDLocation createFromParcel(Parcel in) {
            return new BDLocation(in);
        }

        @Override
        public BDLocation[] newArray(int size) {
            return new BDLocation[size];
        }
    };
}
