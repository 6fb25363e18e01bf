/*
 * Carries an integer status and three optional text fields across Android Parcel boundaries.
 * writeToParcel writes them in a fixed order, and the nested Creator reads them back in that same
 * order.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcel
import android.os.Parcelable

data class DeliveryInsuranceStatus(
    val status: Int,

    val noMinPremiumDesc: String? = null,
    val hasMinPremiumDesc: String? = null,
    val minPremiumAmount: String? = null,
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeInt(status)
            writeString(noMinPremiumDesc)
            writeString(hasMinPremiumDesc)
            writeString(minPremiumAmount)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<DeliveryInsuranceStatus> {
        override fun createFromParcel(source: Parcel): DeliveryInsuranceStatus {
            // Reads by position: one int, then three strings, matching the order of writeToParcel;
            // changing one without the other shifts values into the wrong properties.
            return DeliveryInsuranceStatus(source.readInt(), source.readString(),source.readString(),source.readString())
        }

        override fun newArray(size: Int): Array<DeliveryInsuranceStatus?> {
            return arrayOfNulls(size)
        }
    }
}
