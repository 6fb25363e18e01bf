/*
 * Describes one filter option with a mutable selected flag and optional child options, and builds
 * the fixed sort choices.
 */
package com.welrevan.wyt.aaakotlin.data

data class UniversalFilterModel(
    val title: String,
    val id: String,
    var isSelected: Boolean = false,
    //是否是二级选择
    var children: List<UniversalFilterModel> = emptyList()
) {
    companion object {
        /**
         * Builds a fresh list on each call, with only the first entry selected.
         */
        fun sortList(): List<UniversalFilterModel> {
            return listOf(
                UniversalFilterModel("综合排序", "0", true),
                UniversalFilterModel("价格升序", "3", false),
                UniversalFilterModel("价格降序", "2", false),
                UniversalFilterModel("活动商品", "4", false)
            )
        }
    }
}
