/*
 * Models a customer type the user can pick, with licence entries, business and product range
 * options, optional nested sub-types and a tip. Choice is read from the integer isChoice on this
 * model and on its children. Derived getters find the chosen sub-type, filter the chosen ranges
 * and decide whether each range list is complete enough to submit. commonInit copies isChoice into
 * a Compose-backed selection flag, clears the flags of sub-types and passes the call on to the
 * licence and range items. Parceling is written by hand: createFromParcel reads fields in exactly
 * the order writeToParcel writes them, and both recurse into nested sub-types.
 */
package com.welrevan.wyt.aaakotlin.data

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.zalrelin.components.extension.randomString
import com.welrevan.cgi.httpclient.IgnoreGsonFiled

/**
 * 客户类型
 */
data class CustomerTypeDZSYModel(
    val custTypeName: String? = null,
    val custTypeId: String? = null,
    val isChoice: Int = 0, // 1 选择了
    val custTypeLicenceList: List<LicenceModel>? = null,
    val businessRangeLicenceList: List<BusinessRange>? = null,
    val productRangeLicenceList: List<BusinessRange>? = null,
    val custTypeList: List<CustomerTypeDZSYModel>? = null,
    val tips: String? = null,
) : Parcelable {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, toString, copy and
     * the parcel. A copy or an unparcelled instance starts with it false until commonInit runs.
     * Because it is Compose state, reads during composition recompose when it changes.
     */
    @IgnoreGsonFiled
    private val selectedState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * True only when there is at least one sub-type; null and an empty list both give false.
     */
    val isDeep: Boolean get() {
        return !custTypeList.isNullOrEmpty()
    }

    // 选中的下级类型
    val deepChooseType: CustomerTypeDZSYModel?
        get() {
            // Returns the first child whose isChoice is 1, so with child choices [0, 1, 1] the
            // second child wins. Other non-zero values do not count as chosen here, unlike in the
            // range filters.
            return custTypeList?.firstOrNull {
                it.isChoice == 1
            }
        }

    val showName: String?
        get() {
            // Falls back to this type's own name when no child is chosen; a parent "B" with chosen
            // child "A" shows "A".
            return deepChooseType?.custTypeName ?: custTypeName
        }

    @Deprecated("不用这个了 直接用 isChoice 和后端保持统一")
    var isSelected: Boolean
        get() {
            return selectedState.value
        }
        set(value) {
            selectedState.value = value
        }

    /**
     * Must run before isSelected is read if that flag should reflect isChoice. It clears the flags
     * of sub-types but does not call commonInit on them.
     */
    fun commonInit() {
        // 重置二级选项的state
        custTypeList?.forEach {
            it.isSelected = false
        }

        // Any non-zero isChoice counts as selected, so 2 gives true.
        isSelected = isChoice != 0

        custTypeLicenceList?.forEach {
            it.commonInit()
        }

        businessRangeLicenceList?.forEach {
            it.commonInit()
        }
        productRangeLicenceList?.forEach {
            it.commonInit()
        }
    }

    val selectedBusinessRange: List<BusinessRange>
        get() {
            // A null list gives an empty result rather than null, and any non-zero isChoice counts
            // as chosen.
            return businessRangeLicenceList?.filter {
                it.isChoice != 0
            } ?: listOf()
        }

    val selectedProductRange: List<BusinessRange>
        get() {
            return productRangeLicenceList?.filter {
                it.isChoice != 0
            } ?: listOf()
        }

    @Deprecated("不用这个了 直接用 isChoice 和后端保持统一")
    val businessParams: List<BusinessScope>
        get() {
            // Only chosen ranges are mapped, keeping their id and name.
            return selectedBusinessRange.map { range ->
                BusinessScope(range.custRangeId, range.custRangeName)
            }
        }

    @Deprecated("不用这个了 直接用 isChoice 和后端保持统一")
    val productionParams: List<ProductionScope>
        get() {
            return selectedProductRange.map { range ->
                ProductionScope(range.custRangeId, range.custRangeName)
            }
        }

    data class BusinessScope(
        val businessScopeId: String? = null,

        val businessScopeName: String? = null,
        ) {
        companion object {
            /**
             * Custom getter, so every read builds a new instance with a fresh five-character
             * random name.
             */
            val mock: BusinessScope get() {
                return BusinessScope(
                    "1",
                    randomString(5),
                )
            }
        }
    }


    // 经营范围可以提交的条件
    val businessRangeCanSubmit: Boolean
        get() {
            // 这个列表没有值时 直接通过
            if (businessRangeLicenceList.isNullOrEmpty()) return true
            // 必须要选了才可以
            if (selectedBusinessRange.isNotEmpty()) return true

            // Reached only when options exist and none is chosen, for example three ranges that
            // all have isChoice 0.
            return false
        }

    val productRangeCanSubmit: Boolean
        get() {
            // Same rule as businessRangeCanSubmit: null or empty passes; otherwise at least one
            // chosen product range is required.
            if (productRangeLicenceList.isNullOrEmpty()) return true

            if (selectedProductRange.isNotEmpty()) return true

            return false
        }

    data class ProductionScope(
        val productionScopeId: String? = null,

        val productionScopeName: String? = null,
        ) {
        companion object {
            val mock: ProductionScope get() {
                return ProductionScope(
                    randomString(2),
                    randomString(5),
                )
            }
        }
    }

    /**
     * Only constructor fields are written; the selection flag is not. Null writes a single 0 while
     * an empty list writes 1 then 0, so the two cases stay distinct after reading. A list of two
     * writes 1, 2 and then both items.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(custTypeName)
        parcel.writeString(custTypeId)
        parcel.writeInt(isChoice)
        // 每个列表先写是否为空的标记，再写长度和元素
        val custTypeLicenceList = custTypeLicenceList
        if (custTypeLicenceList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(custTypeLicenceList.size)
            for (item in custTypeLicenceList) {
                // Licences go through writeParcelable, which records the class, while ranges and
                // sub-types below write their fields directly; the reader must use the matching
                // call for each.
                parcel.writeParcelable(item, flags)
            }
        }
        val businessRangeLicenceList = businessRangeLicenceList
        if (businessRangeLicenceList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(businessRangeLicenceList.size)
            for (range in businessRangeLicenceList) {
                range.writeToParcel(parcel, flags)
            }
        }
        val productRangeLicenceList = productRangeLicenceList
        if (productRangeLicenceList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productRangeLicenceList.size)
            for (range in productRangeLicenceList) {
                range.writeToParcel(parcel, flags)
            }
        }
        val custTypeList = custTypeList
        if (custTypeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(custTypeList.size)
            for (model in custTypeList) {
                model.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(tips)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads every field in the same order writeToParcel wrote it. Any change on one side must be
     * mirrored on the other, or later fields are read from the wrong position.
     */
    class Creator : Parcelable.Creator<CustomerTypeDZSYModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CustomerTypeDZSYModel {
            val custTypeName = parcel.readString()
            val custTypeId = parcel.readString()
            val isChoice = parcel.readInt()

            val custTypeLicenceList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                mutableListOf<LicenceModel?>().also {
                    repeat(size) { _ ->
                        val item = parcel.readParcelable<LicenceModel>(CustomerTypeDZSYModel::class.java.classLoader)
                        it.add(item)
                    }
                }
            }

            val businessRangeLicenceList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                mutableListOf<BusinessRange>().also {
                    repeat(size) { _ ->
                        val item = parcelableCreator<BusinessRange>().createFromParcel(parcel)
                        it.add(item)
                    }
                }
            }

            val productRangeLicenceList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                mutableListOf<BusinessRange>().also {
                    repeat(size) { _ ->
                        val item = parcelableCreator<BusinessRange>().createFromParcel(parcel)
                        it.add(item)
                    }
                }
            }

            val custTypeList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                mutableListOf<CustomerTypeDZSYModel>().also {
                    repeat(size) { _ ->
                        val item = CREATOR.createFromParcel(parcel)
                        it.add(item)
                    }
                }
            }

            val tips = parcel.readString()

            // readParcelable returns nullable values, so the licence list is built as
            // LicenceModel? and then cast to the constructor's type.
            return CustomerTypeDZSYModel(
                custTypeName, custTypeId, isChoice, custTypeLicenceList as List<LicenceModel>?,
                businessRangeLicenceList, productRangeLicenceList, custTypeList, tips,
            )
        }

        override fun newArray(size: Int): Array<CustomerTypeDZSYModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android parcel framework looks up
         * by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerTypeDZSYModel> = Creator()

        /**
         * Builds a minimal unselected type with only a name. All lists are null, so isDeep is
         * false and both canSubmit checks pass.
         */
        fun mock(): CustomerTypeDZSYModel {
            return CustomerTypeDZSYModel(
                custTypeName = "我的诊所",
                isChoice = 0,
            )
        }
    }
}
