/*
 * Fills a lazy column with one CategoryItemContent row per entry of the view model's category
 * list. Every row gets the same view model and expanded flag, so a tap on any row updates shared
 * state.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.DeclarationViewModel

private class CategoryListContent(
    val vm: DeclarationViewModel,
    val isExpanded: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // Read once so that the count, the content-type lookup and the row lambdas all index one
        // list.
        val categoryList = vm.categoryList
        // Items have no keys and all share a null content type.
        lazyColumn.items(
            count = categoryList.size,
            key = null,
            contentType = ItemContentTypeLookup(
                contentType = NullItemKey,
                items = categoryList
            ),
            itemContent = { index -> CategoryItemContent(categoryList, vm, isExpanded, index) }
        )
    }
}
