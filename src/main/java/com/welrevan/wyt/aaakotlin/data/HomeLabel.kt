/*
 * Maps the fixed and common label lists into UniversalFilterModel segments; the fixed list also
 * supplies the project area and its flattened topic list.
 */
package com.welrevan.wyt.aaakotlin.data

/**
 * desc 首页标签数据
 */
data class HomeLabel(
    val fixedList: List<SegmentCategoryModel>?,//固定标签
    val commonList: List<SegmentCategoryModel>?//自定义标签
) {
    /**
     * 自定义标签数据
     */
    fun getSegmentList(): List<UniversalFilterModel> {
        // A null list yields an empty result; each entry is unselected, with one selected child 全部
        // whose id is 0.
        return commonList?.map {
            UniversalFilterModel(
                it.typeName,
                it.merTypeId,
                false,
                listOf(UniversalFilterModel("全部", "0", true))
            )
        } ?: emptyList()

    }

    /**
     * 项目专区：固定标签的第一项
     */
    fun getZhuanqu(): UniversalFilterModel? = getFixedSegmentList().firstOrNull()

    /**
     * 项目专区下的专区（固定标签的 topicList），首项选中
     */
    fun getZhuanquList(): List<UniversalFilterModel> {
        // Topics of every fixed label merge in order; with two labels of 2 and 3 topics, only the
        // first of five is selected.
        return fixedList.orEmpty().flatMap { it.topicList.orEmpty() }.mapIndexed { index, it ->
            UniversalFilterModel(it.topicName, it.topicId, index == 0)
        }
    }

    /**
     * 固定标签数据
     */
    fun getFixedSegmentList(): List<UniversalFilterModel> {
        return fixedList?.map {
            UniversalFilterModel(
                it.typeName,
                it.merTypeId,
                false,
                listOf(UniversalFilterModel("全部", "0", true))
            )
        } ?: emptyList()

    }
}
