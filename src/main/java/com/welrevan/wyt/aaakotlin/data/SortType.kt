/*
 * Maps each sort order to a numeric request value and to a column Tag, and picks the header icon:
 * an order shows its arrow only on its own column.
 */
package com.welrevan.wyt.aaakotlin.data

import com.welrevan.wyt.R

enum class SortType(val value: Int?, tag: Tag) {

    InStockAscending(23, Tag.InStock),
    InStockDescending(22, Tag.InStock),
    PriceAscending(3, Tag.Price),
    PriceDescending(2, Tag.Price);


    private val icon: Int
        get() = when (this) {
            InStockAscending, PriceAscending -> R.drawable.sort_up
            InStockDescending, PriceDescending -> R.drawable.sort_down
        }

    /**
     * 根据Tag来获取对应的Icon，当Tag与目标不相等时，返回无排序图标
     */
    fun getIcon(tag: Tag): Int {
        // For example, PriceDescending.getIcon(Tag.InStock) fails both checks and returns
        // sort_normal.
        if (tag == Tag.Price && (this == PriceAscending || this == PriceDescending)) {
            return icon
        }
        if (tag == Tag.InStock && (this == InStockAscending || this == InStockDescending)) {
            return icon
        }
        return R.drawable.sort_normal
    }

    enum class Tag {
        InStock,
        Price
    }
}
