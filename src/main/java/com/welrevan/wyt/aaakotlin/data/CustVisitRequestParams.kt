/*
 * Holds nine optional query values (times, ids, a name, a code, a source and one numeric type) and
 * moves them through an Android Parcel. The Parcel constructor and writeToParcel must handle the
 * fields in the same order, and CREATOR hands parcels to that constructor.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcel
import android.os.Parcelable

data class CustVisitRequestParams(
    val startTime: String? = null,
    val endTime: String? = null,
    val supUserId: String? = null,
    val analyzeType: Int? = null,
    val analyzeId: String? = null,
    val custName: String? = null,
    val adCode: String? = null,
    val custId: String? = null,
    val custSource: String? = null
) : Parcelable {
    /**
     * A Parcel holds no field names, so these reads must follow writeToParcel's order exactly;
     * swapping two lines on either side shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        startTime = parcel.readString(),
        endTime = parcel.readString(),
        supUserId = parcel.readString(),
        // a 0 flag marks a null analyzeType, otherwise the value follows
        analyzeType = if (parcel.readInt() == 0) null else parcel.readInt(),
        analyzeId = parcel.readString(),
        custName = parcel.readString(),
        adCode = parcel.readString(),
        custId = parcel.readString(),
        custSource = parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(supUserId)
        // An Int cannot be written as null, so a flag comes first. For example, analyzeType 3
        // writes 1 then 3, while null writes only 0, which the constructor's single flag check
        // expects.
        if (analyzeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(analyzeType)
        }
        parcel.writeString(analyzeId)
        parcel.writeString(custName)
        parcel.writeString(adCode)
        parcel.writeString(custId)
        parcel.writeString(custSource)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static CREATOR field, and naming the companion CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<CustVisitRequestParams> {
        override fun createFromParcel(parcel: Parcel): CustVisitRequestParams {
            return CustVisitRequestParams(parcel)
        }

        /**
         * The array starts with only null slots, which the framework fills later.
         */
        override fun newArray(size: Int): Array<CustVisitRequestParams?> {
            return arrayOfNulls(size)
        }
    }
}
