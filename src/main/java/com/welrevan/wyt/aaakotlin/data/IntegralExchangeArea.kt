/*
 * A Parcelable record of one supplier's integral exchange area, made of six nullable strings and a
 * boolean flag. writeToParcel flattens the fields in declaration order, and the nested Creator
 * reads them back in that same order. The companion exposes that Creator as CREATOR and offers
 * mock for sample data.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcel
import android.os.Parcelable
import com.zalrelin.components.extension.randomString

data class IntegralExchangeArea(
    val canExchangeIntegral: String? = null,
    val supUserId: String? = null,
    val supplierId: String? = null,
    val supplierName: String? = null,
    val exchangeIntegralDesc: String? = null,
    val exchangeTimeDesc: String? = null,
    val canExchange: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntegralExchangeArea> = Creator()

        fun mock() =IntegralExchangeArea(
            randomString(4),
            randomString(4),
            randomString(4),
            randomString(4),
            randomString(4),
            randomString(4),
            true
        )
    }

    class Creator : Parcelable.Creator<IntegralExchangeArea> {
        override fun createFromParcel(parcel: Parcel): IntegralExchangeArea {
            // Reads must follow writeToParcel's order exactly, because reordering either side
            // shifts values into the wrong fields.
            return IntegralExchangeArea(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<IntegralExchangeArea?> {
            return arrayOfNulls(size)
        }
    }


    override fun writeToParcel(dest: Parcel, flag: Int) = dest.run {
        writeString(canExchangeIntegral)
        writeString(supUserId)
        writeString(supplierId)
        writeString(supplierName)
        writeString(exchangeIntegralDesc)
        writeString(exchangeTimeDesc)
        // The boolean travels as an int, written as 1 or 0 and read back as true for any nonzero
        // value.
        writeInt(if(canExchange) 1 else 0)
    }

    override fun describeContents() = 0


}
