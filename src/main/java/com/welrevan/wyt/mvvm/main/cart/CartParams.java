/*
 * Holds the filter and paging criteria for a customer search. It extends the shared search key
 * with area, map-center, product, sale and status fields, and can pass between Android components
 * as a Parcelable. writeToParcel and the protected constructor, reached through CREATOR, must
 * handle the same fields in the same order. copyInstance gives an independent copy, so one set of
 * criteria can be edited without changing another.
 */
package com.welrevan.wyt.mvvm.main.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrevan.wyt.inter.ISearchCustomersQuery;

public class CartParams extends ISearchCustomersQuery.SearchKey implements Parcelable {

    public String areaCode;
    public String areaName;
    public String centerLat;
    public String centerLng;
    public String custType;
    public String prodNo;
    public String prodName;
    public Integer time;
    public Integer isSale;
    public Integer saleNum;
    public Integer uSaleNum;
    public Integer custStatus;
    public Integer searchType;
    /**
     * The defaults of 30 per page and filterCust 0 hold only for objects built with the no-arg
     * constructor or copied from one. The Parcel constructor overwrites both with whatever was
     * written, which can be null.
     */
    public Integer pageSize = 30;
    public Integer filterCust = 0;

    /**
     * Copies field by field, including the inherited keyword. Every field is an immutable String
     * or Integer, so the copy shares no mutable state with this object.
     */
    public CartParams copyInstance() {
        CartParams result = new CartParams();
        result.areaCode = areaCode;
        result.areaName = areaName;
        result.centerLat = centerLat;
        result.centerLng = centerLng;
        result.custType = custType;
        result.prodNo = prodNo;
        result.prodName = prodName;
        result.time = time;
        result.isSale = isSale;
        result.saleNum = saleNum;
        result.uSaleNum = uSaleNum;
        result.custStatus = custStatus;
        result.searchType = searchType;
        result.keyword = keyword;
        result.pageSize = pageSize;
        result.filterCust = filterCust;
        return result;
    }

    public CartParams() {
    }

    /**
     * A Parcel stores values without names, so reads must follow exactly the order used in
     * writeToParcel. Adding or moving a field on one side only would shift every later value.
     */
    protected CartParams(Parcel in) {
        this.areaCode = in.readString();
        this.areaName = in.readString();
        this.centerLat = in.readString();
        this.centerLng = in.readString();
        this.custType = in.readString();
        this.prodNo = in.readString();
        this.prodName = in.readString();
        // Integer fields go through readValue and writeValue because these record a type tag and
        // can carry null, which readInt and writeInt cannot.
        this.time = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isSale = (Integer) in.readValue(Integer.class.getClassLoader());
        this.saleNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.uSaleNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.custStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.searchType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.filterCust = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.areaCode);
        dest.writeString(this.areaName);
        dest.writeString(this.centerLat);
        dest.writeString(this.centerLng);
        dest.writeString(this.custType);
        dest.writeString(this.prodNo);
        dest.writeString(this.prodName);
        dest.writeValue(this.time);
        dest.writeValue(this.isSale);
        dest.writeValue(this.saleNum);
        dest.writeValue(this.uSaleNum);
        dest.writeValue(this.custStatus);
        dest.writeValue(this.searchType);
        dest.writeValue(this.pageSize);
        dest.writeValue(this.filterCust);
    }

    public static final Parcelable.Creator<CartParams> CREATOR = new Parcelable.Creator<CartParams>() {
        @Override
        public CartParams createFromParcel(Parcel source) {
            return new CartParams(source);
        }

        @Override
        public CartParams[] newArray(int size) {
            return new CartParams[size];
        }
    };
}
