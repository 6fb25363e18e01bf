/*
 * Renders the branch-selection list as a lazy column with one item per entry in vm.branches.
 * Tapping an item launches handleBranchClickCoroutine from the activity. The item-building lambda
 * is remembered per vm and activity pair, and each click handler is wrapped in
 * BranchActionItemClick.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * 选择分支机构页面的列表内容
 */
internal class LicenceChooseBranchComposeContent(
    val vm: LicenceChooseBranchViewModel,
    val activity: LicenceChooseBranchActivity
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // 列表使用固定的 10dp 内边距，不使用外部传入的 paddingValues
        val content = remember<LazyListScope.() -> Unit>(vm, activity) {
            {
                // Branches are read each time LazyColumn runs this lambda, not when it is
                // remembered, so an empty list gives an empty column.
                vm.branches.forEachIndexed { index, item ->
                    item {
                        BranchActionItem(item, BranchActionItemClick {
                            // Each tap launches a separate coroutine in the activity's scope.
                            activity.launch {
                                handleBranchClickCoroutine(vm)
                            }
                        }, index)
                    }
                }
            }
        }
        LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(10.dp),
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = content
        )
    }
}
