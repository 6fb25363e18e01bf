package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items.HomeWrapView

/**
 * Without an argument, viewModel() returns the instance scoped to the current owner, so the same
 * model survives recomposition.
 */
@Composable
fun HomeSaleView(
    model: HomeSaleViewModel = viewModel(),
) = HomeWrapView(model)
{
    item { HomeSaleViewHeaderItem(model) }
    item { SucceedBannerItem(model.mDataInfoModel.baseInfoSucceedModel) }
    item { BannerView(model.mDataInfoModel.mItemsBanner) }
    item { iconMenusView(model.mDataInfoModel.mDataInfoIcons, 1) { model.doAction(HomeAction.MenuClick(it)) } }
    item { MarqueeChild(model.mDataInfoModel.mMarqueeList) { model.doAction(HomeAction.QuickAction(it)) } }
    // The sale tab row stays pinned at the top once the items above scroll out of view.
    stickyHeader { SaleTabView(model) }
    item { OutSaleOrdersView(model) }
}

@Preview(showBackground = true)
@Composable
private fun _preview() {
    PreviewScreen {
        HomeSaleView()
    }
}
