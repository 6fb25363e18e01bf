/*
 * Parcelable hint that pairs a plan name with its gift products, each with a name and a
 * specification. All fields are nullable and mutable.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Hint(
    @JvmField var groupName: String? = null,//方案名
    @JvmField var prodList: List<ProdInfo>? = null,//赠品信息
) : Parcelable {

    @Parcelize
    data class ProdInfo(
        @JvmField var prodName: String? = null,//赠品名字
        @JvmField var prodSpecification: String? = null,//规格
    ) : Parcelable
}
