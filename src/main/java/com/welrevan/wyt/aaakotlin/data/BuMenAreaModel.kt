/*
 * A tree node for area data that an expandable list adapter can show: the adapter takes its depth
 * from showLevel and its rows from children. Selection is held in Compose state outside the
 * constructor fields, so it is not copied by customCopy.
 */
package com.welrevan.wyt.aaakotlin.data

import androidx.compose.runtime.mutableStateOf
import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class BuMenAreaModel constructor(
    var id: String = "",// 行政区域id
    var text: String = "",// 行政区域名称
    var state: String = "",// 区域层级
    var checked: Boolean = false,//是否被选中
    var iconCls: String = "",// 区域级别样式
    var pid: String = "",// 区域上级ID
    var areaLevel: String = "",// 区域精度
    var children: List<BuMenAreaModel> = listOf(),
    // 自定义数据
    var showLevel: Int = 1,
) : AbstractExpandableItem<BuMenAreaModel>(), MultiItemEntity {

    private val selectedState = mutableStateOf(false)
    var isSelected
        get() = selectedState.value
        set(value) {
            selectedState.value = value
        }

    /**
     * Looks only at direct children and is false for a leaf; for example, two of three children
     * selected gives false.
     */
    val isChildAllSelected
        get() = children.isNotEmpty() && children.count { it.isSelected } == children.size

    override fun getLevel(): Int {
        return showLevel
    }

    override fun getSubItems(): MutableList<BuMenAreaModel> {
        return children.toMutableList()
    }

    /**
     * Copies each child recursively, but every copy starts unselected because selection is not a
     * constructor field.
     */
    fun customCopy(): BuMenAreaModel {
        return BuMenAreaModel(id, text, state, checked, iconCls, pid, areaLevel, children.map {
            it.customCopy()
        }, showLevel)
    }

    override fun getItemType(): Int {
        return 1
    }

}
