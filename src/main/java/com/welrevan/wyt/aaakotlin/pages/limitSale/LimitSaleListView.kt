/*
 * Shows the control rules for one goods item: the view model starts loading once, then the screen
 * renders a spinner while loading, an empty placeholder when no rules came back, or a spaced list
 * with one section per rule.
 */
package com.welrevan.wyt.aaakotlin.pages.limitSale

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.theme.NDPadding
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyLoading
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.pages.limitSale.items.GuanKongSection
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

@Composable
fun LimitSaleListView(
    goodsName: String,
    goodsId: String,
    vm: LimitSaleListViewModel = viewModel(),
) {
    // Keyed on Unit, so loading starts only on first composition, not on recomposition; a later
    // change of goodsId does not reload.
    LaunchedEffect(Unit) { vm.initWith(goodsId) }
    val activity = getCurrentActivity()
    // Back closes the hosting activity; if none is found, the press does nothing.
    FantasyScaffold(title = goodsName.ifEmpty { "品种管控规则" }, onBack = { activity?.finish() }) {
        if (vm.isShowLoading) {
            FantasyLoading()
        } else if (vm.limits.isEmpty()) {
            FantasyEmptyView(image = R.drawable.empty_default, title = "暂无管控规则")
        } else {
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(NDPadding.content),
                contentPadding = PaddingValues(vertical = NDPadding.content)
            ) {
                // Each entry of vm.limits becomes one GuanKongSection, passed as its branch.
                items(vm.limits) {
                    GuanKongSection(branch = it)
                }
            }
        }
    }
}

@Preview
@Composable
fun LimitSaleListViewPreview() {
    LimitSaleListView("商品名称", "")
}
