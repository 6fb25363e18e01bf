/*
 * Gathers a customer's licence data: older flat customer fields kept as deprecated, the newer
 * custInfo and branch info, a list of customer-type licence entries, four LicenceModel lists, the
 * salesman, the purchaser and the supply reasons. chooseCustType returns the entry marked with
 * isChoice == 1, and commonInit runs each entry's own setup and returns the same model. Parcelling
 * is written by hand. CREATOR.createFromParcel reads fields by position in the order writeToParcel
 * writes them. Each list is a presence flag, then a count, then its elements. Some values are
 * written with writeParcelable and others with their own writeToParcel, and the reader must match
 * each choice.
 */
package com.welrevan.wyt.aaakotlin.data

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

const val deprecatedMsg = "不用这个了 直接用 isChoice 和后端保持统一"


/**
 * CREATOR passes constructor arguments by position, so the order of these parameters must match
 * what createFromParcel reads: six strings, then branchInfoList, custInfo, branchInfo, the type
 * list, the four licence lists, salesman, purchaser and supply reasons.
 */
data class CustomerLicenceModel(
    @Deprecated("废弃") val custId: String? = null,
    @Deprecated("废弃") val custName: String? = null,
    @Deprecated("废弃") val address: String? = null,
    @Deprecated("废弃") val adCode: String? = null,
    @Deprecated("废弃") val fullName: String? = null,
    @Deprecated("废弃") val wycCustType: String? = null,
    @Deprecated("废弃") val branchInfoList: List<BranchModel>? = null,
    val custInfo: CustomerModel? = null,//可以代替上面的客户信息
    /**
     * 连锁信息
     */
    val branchInfo: BranchModel? = null,
    /**
     * 客户品种资证信息
     */
    val custTypeLicenceInfoList: List<CustomerTypeDZSYModel>? = null,
    /** 补充证照 */
    val additionalLicenseList: List<LicenceModel>? = null,
    /** 其他证照 */
    val otherLicenseList: List<LicenceModel>? = null,
    /** 可选证照 */
    val optionalLicenseList: List<LicenceModel>? = null,
    /** 法人、身份证 */
    val identityLicenseList: List<LicenceModel>? = null,
    /**
     * 客户业务员
     */
    val salesmanInfoVo: SalesmanInfoModel? = null,
    /**
     * 采购员
     */
    val cgwtsInfoVo: PurchaserInfoModel? = null,
    /** 供货原因  */
    var supplyReasonList : MutableList<SupplyReasonModel>? = null
) :
    Parcelable {
    //获取当前选中的客户类型
    val chooseCustType: CustomerTypeDZSYModel? get() {
        // A null list returns null at once, and the early return lets the loop below use the list
        // as non-null.
        custTypeLicenceInfoList?:return null
        // Returns the first entry with isChoice == 1, and any later marked entries are ignored. If
        // nothing is marked, the loop ends and the result is null.
        for (custTypeDZSYModel in custTypeLicenceInfoList) {
            if (custTypeDZSYModel.isChoice == 1) {
                return custTypeDZSYModel
            }
        }
        return null
    }

    //初始化数据
    fun commonInit(): CustomerLicenceModel {
        // A null list is skipped. Because the method returns this, calls can be chained, as in
        // model.commonInit().chooseCustType.
        if(custTypeLicenceInfoList!=null)
            for (custTypeDZSYModel in custTypeLicenceInfoList) {
                custTypeDZSYModel.commonInit()
            }
        return this
    }

    companion object {
        fun getMock(): CustomerLicenceModel {

            // Only optionalLicenseList gets three entries and identityLicenseList one, each taken
            // from LicenceModel.mock; all other fields keep their null defaults.
            return CustomerLicenceModel(
                optionalLicenseList = (1..3).map {
                    LicenceModel.mock
                },
                identityLicenseList = (1..1).map {
                    LicenceModel.mock
                }
            )
        }

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<CustomerLicenceModel> {
                override fun createFromParcel(parcel: Parcel): CustomerLicenceModel {
                    return CustomerLicenceModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else ArrayList<BranchModel>().apply {
                            repeat(parcel.readInt()) {
                                add(parcel.readParcelable(CustomerLicenceModel::class.java.classLoader)!!)
                            }
                        },
                        if (parcel.readInt() == 0) null else parcelableCreator<CustomerModel>().createFromParcel(
                            parcel
                        ),
                        parcel.readParcelable(CustomerLicenceModel::class.java.classLoader),
                        if (parcel.readInt() == 0) null else ArrayList<CustomerTypeDZSYModel>().apply {
                            repeat(parcel.readInt()) {
                                // Type entries were written with their own writeToParcel, so their
                                // CREATOR reads them back directly, with no class-name header to
                                // skip.
                                add(CustomerTypeDZSYModel.CREATOR.createFromParcel(parcel))
                            }
                        },
                        if (parcel.readInt() == 0) null else ArrayList<LicenceModel>().apply {
                            repeat(parcel.readInt()) {
                                add(parcel.readParcelable(CustomerLicenceModel::class.java.classLoader)!!)
                            }
                        },
                        if (parcel.readInt() == 0) null else ArrayList<LicenceModel>().apply {
                            repeat(parcel.readInt()) {
                                add(parcel.readParcelable(CustomerLicenceModel::class.java.classLoader)!!)
                            }
                        },
                        if (parcel.readInt() == 0) null else ArrayList<LicenceModel>().apply {
                            repeat(parcel.readInt()) {
                                add(parcel.readParcelable(CustomerLicenceModel::class.java.classLoader)!!)
                            }
                        },
                        if (parcel.readInt() == 0) null else ArrayList<LicenceModel>().apply {
                            repeat(parcel.readInt()) {
                                add(parcel.readParcelable(CustomerLicenceModel::class.java.classLoader)!!)
                            }
                        },
                        parcel.readParcelable(CustomerLicenceModel::class.java.classLoader),
                        parcel.readParcelable(CustomerLicenceModel::class.java.classLoader),
                        if (parcel.readInt() == 0) null else ArrayList<SupplyReasonModel>().apply {
                            repeat(parcel.readInt()) {
                                add(SupplyReasonModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<CustomerLicenceModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write here must keep the order and encoding that createFromParcel reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(custId)
        parcel.writeString(custName)
        parcel.writeString(address)
        parcel.writeString(adCode)
        parcel.writeString(fullName)
        parcel.writeString(wycCustType)
        // For example, two branches write 1, 2 and then two parcelables, while a null list writes
        // only 0.
        if (branchInfoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(branchInfoList.size)
            branchInfoList.forEach { parcel.writeParcelable(it, flags) }
        }
        if (custInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            custInfo.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(branchInfo, flags)
        if (custTypeLicenceInfoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(custTypeLicenceInfoList.size)
            custTypeLicenceInfoList.forEach { it.writeToParcel(parcel, flags) }
        }
        if (additionalLicenseList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(additionalLicenseList.size)
            additionalLicenseList.forEach { parcel.writeParcelable(it, flags) }
        }
        if (otherLicenseList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(otherLicenseList.size)
            otherLicenseList.forEach { parcel.writeParcelable(it, flags) }
        }
        if (optionalLicenseList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(optionalLicenseList.size)
            optionalLicenseList.forEach { parcel.writeParcelable(it, flags) }
        }
        if (identityLicenseList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(identityLicenseList.size)
            identityLicenseList.forEach { parcel.writeParcelable(it, flags) }
        }
        parcel.writeParcelable(salesmanInfoVo, flags)
        parcel.writeParcelable(cgwtsInfoVo, flags)
        // supplyReasonList is a var, so Kotlin does not treat it as non-null after the check, and
        // each use needs !!.
        if (supplyReasonList==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(supplyReasonList!!.size)
            supplyReasonList!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }
}
