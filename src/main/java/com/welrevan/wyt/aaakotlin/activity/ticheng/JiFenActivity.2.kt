package com.welrevan.wyt.aaakotlin.activity.ticheng

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.zalrelin.components.widget.FantasyNormalRefreshFooter
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.wyt.aaakotlin.activity.ticheng.items.JiFenCell

@Composable
fun JiFenListView(vm: JiFenListViewModel) {
    FantasyHeaderRefresh(
        isFirstLoading = vm.isFirstLoading,
        onRefresh = { vm.refresh() },
        contentPadding = PaddingValues(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The empty placeholder appears only when no load is running, so a first load or refresh
        // with no items yet keeps its loading state instead of flashing the empty view.
        if (vm.items.isEmpty() && vm.loadState != FantasyPaginationState.Loading) {
            item { EmptyDataView() }
        } else {
            itemsIndexed(vm.items) { index, item ->
                //假如是最后一个cell
                if (index >= vm.items.size - 1 && vm.canLoad) {
                    // Paging is triggered while the last cell is composed; canLoad keeps
                    // recompositions of that cell from requesting the same page again.
                    vm.loadNextItems()
                }

                JiFenCell(tiChang = item)
            }

            item {
                FantasyNormalRefreshFooter(vm.loadState)
            }
        }
    }
}


@Composable
fun JiFenUsingListView(vm: JiFenUsingListViewModel) {

    FantasyHeaderRefresh(
        isFirstLoading = vm.isFirstLoading,
        onRefresh = { vm.refresh() },
        contentPadding = PaddingValues(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Same empty-state rule as the list above.
        if (vm.items.isEmpty() && vm.loadState != FantasyPaginationState.Loading) {
            item { EmptyDataView() }
        } else {
            itemsIndexed(vm.items) { index, item ->
                //假如是最后一个cell
                if (index >= vm.items.size - 1 && vm.canLoad) {
                    vm.loadNextItems()
                }

                Column {
                    // Expansion is keyed by item.HASH() as a string. This view only adds keys, so
                    // an opened cell stays expanded.
                    JiFenUsingCell(tiChang = item, hideSuccinctAndAffixArea = vm.expandCellSet.contains(item.HASH().toString()), onExpandCell = {
                        vm.expandCellSet.add(item.HASH().toString())
                    })
                }
            }

            item {
                FantasyNormalRefreshFooter(vm.loadState)
            }
        }
    }
}
