/*
 * Holds one voting contest and makes it Parcelable so it can pass between Android components.
 * writeToParcel writes the seven strings in declaration order, then an int flag, then the share
 * object. CREATOR reads them back in that same order, so the two must change together. The contest
 * state string is turned into a VotingContestType each time type is read.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcel
import android.os.Parcelable

data class VotingContestModel(
    val activityId: String? = "",
    val activityName: String? = "",
    val activityIntroduce: String? = "",
    val activityTimeRange: String? = "",
    val activityState: String? = "",
    val activityStateDesc: String? = "",
    val activityLink: String? = "",
    val shareObject: ShareObject? = null,
) : Parcelable {

    /**
     * Computed on each access, so a null or unknown state gives null.
     */
    val type: VotingContestType?
        get() = VotingContestType.build(activityState)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VotingContestModel> {
            override fun createFromParcel(parcel: Parcel): VotingContestModel {
                // Reads must follow writeToParcel's order exactly, and a zero flag means no share
                // object follows.
                return VotingContestModel(
                    activityId = parcel.readString(),
                    activityName = parcel.readString(),
                    activityIntroduce = parcel.readString(),
                    activityTimeRange = parcel.readString(),
                    activityState = parcel.readString(),
                    activityStateDesc = parcel.readString(),
                    activityLink = parcel.readString(),
                    shareObject = parcel.readInt().takeIf { it != 0 }
                        ?.let { ShareObject.CREATOR.createFromParcel(parcel) },
                )
            }

            override fun newArray(size: Int): Array<VotingContestModel?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityId)
        parcel.writeString(activityName)
        parcel.writeString(activityIntroduce)
        parcel.writeString(activityTimeRange)
        parcel.writeString(activityState)
        parcel.writeString(activityStateDesc)
        parcel.writeString(activityLink)
        // The 0/1 marker tells CREATOR whether share object data follows.
        if (shareObject == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shareObject.writeToParcel(parcel, flags)
        }
    }
}
