/*
 * Carries a credit repayment result as four nullable strings and implements Parcelable so it can
 * be passed between Android components in an Intent or Bundle.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcel
import android.os.Parcelable

data class CreditRepaymentResult(
        ///还款总额度
        val repaymentAmount: String? = null,

        ///是否为特批客户, 1是 0否
        val isExemptCust: String? = null,

        ///客户申请记录id
        val creditRepaymentId: String? = null,

        ///责任方: 1 资管   2 客户 （若还款状态是待审核，此字段有值，且只有1）
        val responsiblePartyType: String? = null) : Parcelable {

    /**
     * Writes the four fields in constructor order, and createFromParcel reads them back in that
     * same order, so a change to either side must be made to both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(repaymentAmount)
        out.writeString(isExemptCust)
        out.writeString(creditRepaymentId)
        out.writeString(responsiblePartyType)
    }

    override fun describeContents(): Int= 0

    class Creator : Parcelable.Creator<CreditRepaymentResult> {
        override fun createFromParcel(parcel: Parcel) = CreditRepaymentResult(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<CreditRepaymentResult>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditRepaymentResult> = Creator()

        fun mock(): CreditRepaymentResult {
            return CreditRepaymentResult("1000", "1", "审核通过", "1")
        }
    }
}
