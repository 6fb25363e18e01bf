/*
 * Carries four nullable cgwts fields and implements Parcelable by hand so the model can pass
 * through Android Parcels. writeToParcel and Creator must keep the same field order.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcel
import android.os.Parcelable

data class PurchaserInfoModel(var cgwtsIdCardName: String? = null,
                              var cgwtsIdCardPhone: String? = null,
                              var cgwtsIdCardCode: String? = null,
                              var cgwtsTips: String? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaserInfoModel> = Creator()

        fun mock(): PurchaserInfoModel {
            return PurchaserInfoModel("张三", "13800000000", "110101199001010000", "委托书已按上次提交记录重新生成，请检查！")
        }
    }

    class Creator : Parcelable.Creator<PurchaserInfoModel> {
        override fun createFromParcel(parcel: Parcel): PurchaserInfoModel {
            // Reads the fields in the order writeToParcel writes them; changing the order on only
            // one side would swap the values.
            return PurchaserInfoModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PurchaserInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cgwtsIdCardName)
        out.writeString(cgwtsIdCardPhone)
        out.writeString(cgwtsIdCardCode)
        out.writeString(cgwtsTips)
    }

    /**
     * Zero means the contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
