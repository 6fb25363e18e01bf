/*
 * Holds one supply reason option (a code, a name and a checked value) and makes it parcelable.
 * Selection lives in Compose state behind isSelected, so a composable that reads it is redrawn
 * when it changes. Selection is not a constructor parameter and is never parceled, so any copied
 * or rebuilt model starts unselected.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.welrevan.cgi.httpclient.IgnoreGsonFiled

data class SupplyReasonModel(
    val code: Int = 0,
    val name: String? = null,
    val checked: Int = 0) : Parcelable {

    @delegate:IgnoreGsonFiled private var isSelectedState by mutableStateOf(false)

    var isSelected : Boolean
        get() = isSelectedState
        set(value) {
            isSelectedState = value
        }

    override fun describeContents(): Int = 0

    /**
     * Writes code, name and checked in the order createFromParcel reads them back, so changing
     * either side alone misreads the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(name)
        parcel.writeInt(checked)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupplyReasonModel> = object : Parcelable.Creator<SupplyReasonModel> {
            override fun createFromParcel(parcel: Parcel): SupplyReasonModel {
                val code = parcel.readInt()
                val name = parcel.readString()
                val checked = parcel.readInt()

                val supplyReasonModel = SupplyReasonModel(code = code, name = name, checked = checked)

                return supplyReasonModel
            }

            override fun newArray(size: Int): Array<SupplyReasonModel?> {
                return arrayOfNulls(size)
            }
        }

        val mock : SupplyReasonModel
            get() {
                // Builds a fresh sample on each access, with checked left at 0.
                return SupplyReasonModel(code = 1, name = "证照时间更新")
            }
    }
}
