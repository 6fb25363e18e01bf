/*
 * Holds filter-screen state: a row of segments followed by one extra tab for the projectZhuanQu
 * list, each segment's child list, sort options and an in-stock flag. configSegment sets the
 * segments and projectZhuanQu list, keeps them as the reset baseline and fills segmentMap from
 * each segment's children. copyReset builds a fresh instance from that baseline, keeping
 * projectZhuanQu.
 */
package com.welrevan.wyt.adapter.main

import com.welrevan.wyt.aaakotlin.data.UniversalFilterModel

data class MerScreentFilterViewModel(
    var selectedSegmentIndex: Int = 0,

    var segments: List<UniversalFilterModel> = emptyList(),
    var projectZhuanQu: UniversalFilterModel? = null,
    var projectZhuanQuList: List<UniversalFilterModel> = emptyList(),

    /** 用于记录不同品种下商品分类列表：品种index为key */
    val segmentMap: MutableMap<Int /* index */, List<UniversalFilterModel>> = mutableMapOf(),

    var sortList: List<UniversalFilterModel> = UniversalFilterModel.sortList(),

    var isInStock: Boolean = false,

    val titles: List<String> = listOf("全部", "综合排序"),

    // 记录初始化数据，用于重置
    private var origin_segments: List<UniversalFilterModel> = emptyList(),

    // 记录初始化数据，用于重置
    private var origin_projectZhuanQuList: List<UniversalFilterModel> = emptyList(),
) {
    init {
        // 默认标签: 我的品种
        configSegment(
            listOf(UniversalFilterModel("我的品种", "")),
            listOf(UniversalFilterModel("全部", "0", true))
        )
    }

    /**
     * 配置品种分类、项目专区列表
     */
    fun configSegment(segments: List<UniversalFilterModel>, projectZhuanQuList: List<UniversalFilterModel>) {
        // 赋值并记录初始化到origin
        this.origin_segments = segments
        this.origin_projectZhuanQuList = projectZhuanQuList

        this.segments = segments
        this.projectZhuanQuList = projectZhuanQuList

        // 初始化map
        segments.forEachIndexed { index, filterModel ->
            // 遍历品种家族分类
            // 更新每个models的子数据源
            segmentMap[index] = filterModel.children
        }
    }


    /**
     * 拷贝重置的Model
     */
    fun copyReset(): MerScreentFilterViewModel {
        // Init first loads the default segment, then configSegment replaces it with the stored
        // baseline.
        val model = MerScreentFilterViewModel()
        model.projectZhuanQu = projectZhuanQu
        model.configSegment(origin_segments, origin_projectZhuanQuList)
        return model
    }

    /**
     * The tab after the last segment selects the projectZhuanQu list, e.g. with 3 segments index 3
     * selects it.
     */
    fun isProjectZhuanQu() = selectedSegmentIndex == segments.size
    /**
     * The at index is ignored on the projectZhuanQu tab; a missing key yields a fresh single entry
     * marked selected.
     */
    fun indexList(at: Int) = if (isProjectZhuanQu()) projectZhuanQuList else segmentMap[at] ?: listOf(UniversalFilterModel("全部", "0", true))
    /**
     * The fallback entry here is not marked selected.
     */
    fun indexSelected(at: Int) = indexList(at).firstOrNull { it.isSelected }
        ?: UniversalFilterModel("全部", "0")

    fun getSelectedMerTypeId(): String {
        if (isProjectZhuanQu()) return ""
        // selectedSegmentIndex must be below segments.size here, or indexing throws.
        return segments[selectedSegmentIndex].id
    }

    fun getSelectedTopicCategoryId(): String {
        if (isProjectZhuanQu()) {
            // Returns an empty string when no entry is selected.
            return projectZhuanQuList.firstOrNull { it.isSelected }?.id ?: ""
        }
        return ""
    }

    /**
     * Searches on every read and throws if no sort entry is selected.
     */
    val selectSort: UniversalFilterModel get() = sortList.first { it.isSelected }

    fun getDebugInfo(): String {
        return """
        ${if (isProjectZhuanQu()) "项目专区" else segments[selectedSegmentIndex].title}
         排序：${selectSort.title}
         只看有货：${if (isInStock) "是" else "否"}
    """.trimIndent()
    }
}
