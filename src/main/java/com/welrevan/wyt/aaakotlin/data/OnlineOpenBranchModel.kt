/*
 * Describes one branch; the two flags are exact-match checks on the string "1", so null or any
 * other value reads as false.
 */
package com.welrevan.wyt.aaakotlin.data

data class OnlineOpenBranchModel(
    val branchId: String?,
    val branchName: String?,
    val buildRelation: String?,  //关联状态( 0 未关联 1 已关联)
    val felectronOpen //电票开通( 0 未开通 1 已开通 )
    : String?, var isSelected: Boolean = false
) {
    val isBinding: Boolean
        //是否关联
        get() = buildRelation == "1"
    val isSupportFelectron: Boolean
        //是否开通电票
        get() = felectronOpen == "1"
}
