/*
 * Holds one address record with contact details, two nullable ids and region names, builds display
 * strings from those parts, and parcels itself so it can pass between Android components.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: the two ids
 * first, then the eight strings in declaration order.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 调出仓库收货地址
 *
 */
data class TransferAddressModel(
    val transferStationId: Long?= null, //调出站点ID station_id
    val supUserId: Long?= null, //供应商用户ID wms_supplier.sup_user_id
    val linkMan: String?= null, //联系人 备注
    val linkPhone: String?= null, //手机号
    val adCode: String?= null, //区域代码 district.ad_code
    val address: String?= null, //地址
    val isDefault: String?= null, //是否默认 1是，2否
    val provinceName: String?= null,//省名称
    val cityName: String?= null,//市名称
    val districtName: String?= null,//区名称
) : Parcelable {
    /**
     * Joins province, city and district with no separator and treats null as empty; for example
     * "A", null, "C" gives "AC".
     */
    fun getSsq(): String {
        return "${provinceName ?: ""}${cityName ?: ""}${districtName ?: ""}"
    }

    fun getFullAddress(): String {
        return "${getSsq()}${address ?: ""}"
    }

    /**
     * Puts three spaces between contact and phone only when linkMan is non-empty. An empty or null
     * linkMan yields the phone alone, and if both are null the result is an empty string.
     */
    fun getFullLinkMan(): String {
        return "${if (linkMan.isNullOrEmpty()) "" else "$linkMan   "}${linkPhone ?: ""}"
    }

    /**
     * Only the exact string "1" counts as chosen; null or any other value returns false.
     */
    fun isChoose() = "1" == isDefault

    // Nullable longs are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (transferStationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(transferStationId)
        }
        if (supUserId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(supUserId)
        }
        parcel.writeString(linkMan)
        parcel.writeString(linkPhone)
        parcel.writeString(adCode)
        parcel.writeString(address)
        parcel.writeString(isDefault)
        parcel.writeString(provinceName)
        parcel.writeString(cityName)
        parcel.writeString(districtName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the platform finds the static Creator field it needs to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TransferAddressModel> {
        override fun createFromParcel(parcel: Parcel): TransferAddressModel {
            return TransferAddressModel(parcel)
        }

        override fun newArray(size: Int): Array<TransferAddressModel?> {
            return arrayOfNulls(size)
        }
    }
}
