/*
 * Holds a qualification type code, its name and a choice flag; the defaults are code 0 with a name
 * meaning not needed for now.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcel
import android.os.Parcelable

data class BranchQualificationTypeModel(
    val branchQualificationType: String? = "0",
    val branchQualificationTypeName: String? = "暂不需要",
    val choice: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(branchQualificationType)
        parcel.writeString(branchQualificationTypeName)
        parcel.writeInt(if (choice) 1 else 0)
    }

    /**
     * The companion object itself is the Parcelable creator; it reads the three fields in the
     * order writeToParcel writes them, turning any nonzero int into true.
     */
    companion object CREATOR : Parcelable.Creator<BranchQualificationTypeModel> {
        override fun createFromParcel(parcel: Parcel): BranchQualificationTypeModel {
            return BranchQualificationTypeModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BranchQualificationTypeModel?> {
            return arrayOfNulls(size)
        }
    }
}
