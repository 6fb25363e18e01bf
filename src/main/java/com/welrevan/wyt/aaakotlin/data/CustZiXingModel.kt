/*
 * Holds one customer's credit and repayment settings as six nullable strings, which can be sent by
 * Parcel or Java serialization. The value of hasSetting depends only on creditStatus: it is false
 * just when creditStatus is exactly "0", so a null status counts as set.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcel
import android.os.Parcelable

data class CustZiXingModel(
    val ruleId: String?,
    val supUserId: String?,
    val custId: String?,

    val creditStatus: String?,
    val returnMoneyType: String?,
    val returnMoneyTime: String?
) : Parcelable, java.io.Serializable {

    // 未设置授信字段为0 ==> 供应商未对客户设置授信信息
    val hasSetting: Boolean
        get() = creditStatus != "0"

    /**
     * Reads the six strings in the order writeToParcel writes them; a null written by writeString
     * comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Keep this order in step with the Parcel constructor above, because fields are matched by
     * position only.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ruleId)
        parcel.writeString(supUserId)
        parcel.writeString(custId)
        parcel.writeString(creditStatus)
        parcel.writeString(returnMoneyType)
        parcel.writeString(returnMoneyTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustZiXingModel> {
        override fun createFromParcel(parcel: Parcel): CustZiXingModel {
            return CustZiXingModel(parcel)
        }

        override fun newArray(size: Int): Array<CustZiXingModel?> {
            return arrayOfNulls(size)
        }
    }
}
