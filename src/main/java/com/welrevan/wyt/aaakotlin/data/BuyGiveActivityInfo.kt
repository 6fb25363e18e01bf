/*
 * Holds a buy-and-give activity's id, content, rule, remaining merchandise list and title texts,
 * and passes it between Android components as a Parcelable while also marking it Serializable.
 * writeToParcel and Creator.createFromParcel must agree field by field and in the same order:
 * three strings, a list marker, then two strings. mock builds sample data with three
 * MerchandiseModel.mock() items.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcel
import android.os.Parcelable
import com.welrevan.wyt.cgi.data.MerchandiseModel
import java.io.Serializable

data class BuyGiveActivityInfo(
    val activityId: String? = "",     // 活动ID
    val activityContent: String? = "",// 活动内容
    val activityRule: String? = "",   // 活动规则
    val remainMerchandiseList: List<MerchandiseModel>? =null,
    val activityTitle:String?=null,
    val activitySubTitle:String?=null
) : Parcelable, Serializable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyGiveActivityInfo> = Creator()
        fun mock(): BuyGiveActivityInfo {
            return BuyGiveActivityInfo(
                "TCT235C006",
                "买赠活动",
                "1",
                (1..3).map { MerchandiseModel.mock() },
                "活动品采购x选y",
                "满${10}限购${20}/满${20}限购${30}(支持叠加)"
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(activityId)
            writeString(activityContent)
            writeString(activityRule)
            // A 0 or 1 marker lets the reader restore null separately from an empty list. For
            // example, a two-item list writes 1, then 2, then two serialized items.
            if (remainMerchandiseList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(remainMerchandiseList.size)
                val iterator = remainMerchandiseList.iterator()
                while (iterator.hasNext()) {
                    // Items go through writeSerializable, and reading casts each one back to
                    // MerchandiseModel.
                    writeSerializable(iterator.next())
                }
            }
            // The titles come after the list, so createFromParcel reads them last.
            writeString(activityTitle)
            writeString(activitySubTitle)
        }
    }

    class Creator : Parcelable.Creator<BuyGiveActivityInfo> {
        override fun newArray(size: Int): Array<BuyGiveActivityInfo?>? {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): BuyGiveActivityInfo {
            return with(parcel) {
                BuyGiveActivityInfo(
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) {
                        null
                    } else {
                        // This is the count written after the marker, and it also sizes the
                        // ArrayList.
                        val readInt = readInt()
                        val arrayList = ArrayList<MerchandiseModel>(readInt)
                        for (i in 0 until readInt) {
                            arrayList.add(readSerializable() as MerchandiseModel)
                        }
                        arrayList
                    },
                    readString(),
                    readString()
                )
            }
        }
    }
}
