/*
 * Holds one customer's application record, derives display values from it, and turns it into an
 * Android Parcel and back. The province, city and area names are joined into one area string. The
 * applyStatus code picks a status colour and answers the three status checks. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, because a Parcel stores
 * values by position only.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.activity.onlineopen.CustOpenType

/**
 * As a data class, equals, hashCode and copy use every constructor property. custName is the only
 * var and the only non-null String, and it defaults to "".
 */
data class CustOpenAccountInfoModel(
    val custId: String? = null,
    var custName: String = "",
    val linkMan: String? = null,
    val linkPhone: String? = null,
    val adCode: String? = null,
    val provinceName: String? = null,
    val cityName: String? = null,
    val areaName: String? = null,
    val address: String? = null,
    val custTypeId: String? = null,
    val businessLicencePicUrl: String? = null,
    val businessCertificatePicUrl: String? = null,
    val custSurveyId: String? = null,
    val lat: String? = null,
    val lon: String? = null,
    val custTypeName: String? = null,
    val custStatus: Int? = null,
    val licenceList: List<LicenceModel>? = null,
    /**
     * 申请状态,1-待审核,2 -审核通过,3-审核驳回,4-待提交,5-资料更新驳回,6-审核中-资料更新,7-驳回后重新-提交审核
     */
    val applyStatus: String? = null,
    val applyStatusDesc: String? = null,
    val rejectReason: String? = null,
    val custErpId: String? = null,
    val custStatusNew: Int? = null,
    val custState: Int? = null,
    val custOpenType: Int? = null,
    val companyName : String? = null , //客户名称（新建用户提交注册申请时，用户填入的客户名称，可能跟custName中的不一致。
    val id: String? = null,
    val createDate: String? = null,
) : Parcelable {

    /**
     * Computed again on each access from custOpenType through CustOpenType.build. It is not stored
     * and is never written to the parcel.
     */
    val onlineOpenType:CustOpenType
        get() = CustOpenType.build(custOpenType)

    /**
     * Null parts become empty strings and are joined with no separator. For example, province "A",
     * city null and area "C" give "AC", and all null gives "".
     */
    fun getShowArea(): String {
        return (provinceName ?: "") + (cityName ?: "") + (areaName ?: "")
    }

    /**
     * Follows the applyStatus codes documented above: 2 gives fc44C631, 3 and 5 give danger, and
     * any other value, null included, gives main.
     */
    fun getStatusColor(): Color {
        return when (applyStatus) {
            "2" -> CustomColors.fc44C631
            "3" -> CustomColors.danger
            "5" -> CustomColors.danger
            else -> CustomColors.main
        }
    }


    /**
     * True only for codes 3 and 5. getJumpToLicenceUpdate repeats the same test, so editing one
     * does not change the other.
     */
    fun isNeedRecommit(): Boolean = applyStatus == "3" || applyStatus == "5"

    fun getJumpToLicenceUpdate(): Boolean = applyStatus == "3" || applyStatus == "5"

    /**
     * True only for codes 1 and 4.
     */
    fun isWaiting(): Boolean = applyStatus == "1" || applyStatus == "4"


    /**
     * Values are written in the exact order that createFromParcel reads them. Adding, removing or
     * swapping a field on only one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(custId)
        parcel.writeString(custName)
        parcel.writeString(linkMan)
        parcel.writeString(linkPhone)
        parcel.writeString(adCode)
        parcel.writeString(provinceName)
        parcel.writeString(cityName)
        parcel.writeString(areaName)
        parcel.writeString(address)
        parcel.writeString(custTypeId)
        parcel.writeString(businessLicencePicUrl)
        parcel.writeString(businessCertificatePicUrl)
        parcel.writeString(custSurveyId)
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeString(custTypeName)
        // A nullable Int is written as a flag: 0 alone for null, or 1 followed by the value. The
        // reader checks the flag before it reads the value.
        if (custStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(custStatus)
        }
        // For the list, the flag comes first, then the size, then each LicenceModel written
        // inline. Each entry's reader must use up exactly what that entry's writeToParcel wrote.
        if (licenceList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(licenceList.size)
            licenceList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(applyStatus)
        parcel.writeString(applyStatusDesc)
        parcel.writeString(rejectReason)
        parcel.writeString(custErpId)
        if (custStatusNew == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(custStatusNew)
        }
        if (custState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(custState)
        }
        if (custOpenType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(custOpenType)
        }
        parcel.writeString(companyName)
        parcel.writeString(id)
        parcel.writeString(createDate)
    }

    /**
     * 0 declares no special contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR provides the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<CustOpenAccountInfoModel> {
        override fun createFromParcel(parcel: Parcel): CustOpenAccountInfoModel {
            // Arguments follow the constructor's parameter order. The !! on the second read holds
            // for parcels made by writeToParcel, since custName is never null.
            return CustOpenAccountInfoModel(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                // a leading 0 marks a null list, otherwise the size follows
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads exactly size entries, so a size of 0 gives an empty list rather than
                    // null.
                    val size = parcel.readInt()
                    val list = ArrayList<LicenceModel>(size)
                    var i = 0
                    while (i != size) {
                        list.add(LicenceModel.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    list
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<CustOpenAccountInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
