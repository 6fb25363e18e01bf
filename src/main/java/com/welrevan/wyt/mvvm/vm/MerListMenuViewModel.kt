/*
 * Holds the merchant list's sort options and in-stock flag. selectSort returns the first selected
 * option.
 */
package com.welrevan.wyt.mvvm.vm

import com.welrevan.wyt.aaakotlin.data.UniversalFilterModel

class MerListMenuViewModel(
    val sortList: List<UniversalFilterModel> = UniversalFilterModel.sortList(),
    var inStock: Boolean = false
) {

    val selectSort: UniversalFilterModel
        get() = sortList.first { it.isSelected == true }
}
