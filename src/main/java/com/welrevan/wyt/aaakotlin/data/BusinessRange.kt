/*
 * A parcelable customer range with its licence list. Its selection flag is mirrored into Compose
 * state that is left out of the parcel.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcelable
import androidx.compose.runtime.mutableStateOf
import com.zalrelin.components.extension.randomString
import com.welrevan.cgi.httpclient.IgnoreGsonFiled
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlin.random.Random

@Parcelize
data class BusinessRange constructor(
    val custRangeName: String? = null, // 客户范围名称
    val custRangeId: String? = null, // 商铺类型ID
    val isChoice: Int = 0, // 是否选中
    val licenceTypeList: List<LicenceModel>? = null // 当前组织商铺的资质列表
) : Parcelable {

    @IgnoreGsonFiled
    @IgnoredOnParcel
    private val isSelectedState = mutableStateOf(isChoice != 0)

    @Deprecated("不用这个了 直接用 isChoice 和后端保持统一")
    @IgnoredOnParcel
    var isSelected: Boolean
        get() {
            return isSelectedState.value
        }
        set(value) {
            isSelectedState.value = value
        }

    /**
     * Re-syncs selection with isChoice, so any nonzero value such as 2 means selected, then does
     * the same for each licence; a null list is skipped.
     */
    fun commonInit() {
        isSelected = isChoice != 0
        licenceTypeList?.forEach {
            it.commonInit()
        }
    }

    companion object {
        /**
         * Builds a new instance on every read; Random.nextInt(0, 1) always returns 0, so the mock
         * always starts unselected.
         */
        val mock: BusinessRange get() = BusinessRange(
            randomString(4),
            null,
            Random.nextInt(0, 1),
            null
        )
    }
}
