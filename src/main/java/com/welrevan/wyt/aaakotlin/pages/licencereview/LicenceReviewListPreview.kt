/*
 * Appends four copies of the mock item (indices 0 through 3) to the view model's item list.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import com.welrevan.wyt.aaakotlin.data.LicenceRectorItemModel

suspend fun loadPreviewItems(
    vm: LicenceReviewListViewModel
) {
    val items = vm.items
    val items2 = IntRange(0, 3).map {
        LicenceRectorItemModel.mock
    }
    items.addAll(items2)
}
