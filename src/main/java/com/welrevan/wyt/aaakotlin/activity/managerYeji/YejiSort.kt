/*
 * Describes one sortable column header: which column it is, its current direction, and the icon
 * for that direction. Instances are immutable, and each change produces a copy.
 */
package com.welrevan.wyt.aaakotlin.activity.managerYeji

import com.welrevan.wyt.R

data class YejiSort(val type: Type, val sort: Sort = Sort.none) {

    enum class Sort(val iconId: Int) {
        ascending(R.drawable.ic_yj_sort_ascending),
        descending(R.drawable.ic_yj_sort_descending),
        none(R.drawable.ic_yj_sort_none);


        /**
         * Returning null for none lets callers skip the column with ?.let, as mySort does.
         */
        fun isAscending(): Boolean? = when (this) {
            ascending -> true
            descending -> false
            none -> null
        }
    }

    enum class Type {
        xshj, ddhj, pghj, khshj;

        /**
         * Built once per constant. The newline splits the header onto two lines.
         */
        val title by lazy {
            when (this) {
                xshj -> "销售合计\n（万元）"
                ddhj -> "订单数合计\n（个）"
                pghj -> "销售品规数\n（个）"
                khshj -> "销售客户数\n（个）"
            }
        }
    }

    /**
     * The cycle is none → descending → ascending → descending, so an unsorted column starts
     * descending.
     */
    fun next(): YejiSort = when (sort) {
        Sort.descending -> copy(sort = Sort.ascending)
        Sort.ascending -> copy(sort = Sort.descending)
        else -> copy(sort = Sort.descending)
    }

    fun copyReset() = copy(sort = Sort.none)
}
