/*
 * Resolves which warehouse applies from a selection state and a company warehouse list: a manual
 * choice wins, otherwise, when selectType is 1, the list entry matching ownerId. selectWarehouse
 * and resetSelectedWarehouse return new copies instead of changing this object.
 */
package com.welrevan.wyt.aaakotlin.data

data class WarehouseResponse(
    // 选择类型
    val selectType: Int = 0,
    // 选择仓库名称
    val wareHouseName: String? = null,
    // 选择仓库ID
    val wareHouseId: String? = null,
    // 选择仓库货主
    val ownerName: String? = null,
    // 选择仓库货主ID
    val ownerId: String? = null,
    // 公司仓库列表
    val wareHouseList: List<WarehouseModel>? = null,
    // 用户手动选择的仓库
    var currentSelectedWarehouse: WarehouseModel? = null
) {
    /**
     * 获取生效的仓库信息
     */
    fun getEffectiveWarehouse(): WarehouseModel? {
        // The owner-based default is consulted only when no warehouse was picked manually.
        return currentSelectedWarehouse ?: getDefaultWarehouse()
    }

    /**
     * 获取默认仓库（按货主ID在仓库列表中查找）
     */
    private fun getDefaultWarehouse(): WarehouseModel? {
        // Any selectType other than 1, or a null or empty ownerId, gives no default; find returns
        // the first owner match, so with two warehouses for one owner the earlier one is used.
        if (selectType == 1 && !ownerId.isNullOrEmpty()) {
            return wareHouseList?.find { it.ownerId == ownerId }
        }
        return null
    }

    /**
     * 获取显示的仓库名称
     */
    fun getDisplayWarehouseName(): String {
        return if (selectType == 1) {
            // Falls back to the stored wareHouseName, then to the placeholder text.
            getEffectiveWarehouse()?.wareHouseName ?: wareHouseName ?: "请选择仓库"
        } else {
            "请选择仓库"
        }
    }

    /**
     * 选中仓库
     */
    fun selectWarehouse(warehouse: WarehouseModel?): WarehouseResponse {
        return copy(
            currentSelectedWarehouse = warehouse
        )
    }

    /**
     * 重置选中仓库
     */
    fun resetSelectedWarehouse(): WarehouseResponse {
        return copy(
            currentSelectedWarehouse = null
        )
    }
}
