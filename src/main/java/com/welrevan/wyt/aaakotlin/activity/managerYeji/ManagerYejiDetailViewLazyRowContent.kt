/*
 * Fills a lazy row with four columns in the fixed order xshj, ddhj, pghj, khshj, each using the
 * view model's click handler and titles.
 */
package com.welrevan.wyt.aaakotlin.activity.managerYeji

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

internal class ManagerYejiDetailViewLazyRowContent(
	vm: ManagerYejiViewModel
): (LazyListScope) -> Unit {
	override fun invoke(lazyRow: LazyListScope) {
		// With no key given, each column is keyed by its position.
		lazyRow.items(
			items = listOf(vm.xshj, vm.ddhj, vm.pghj, vm.khshj), 
			key = null, 
			contentType = { null }, 
			itemContent = { sort: YejiSort ->
				ManagerYejiDataColumnView(sort, { vm.clickDataColumnHeader(sort) }, vm.dataColumnTitles(sort))
			}
		)
	}
	private val vm = vm
}
