package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.zalrelin.components.widget.FantasyLoading
import com.welrevan.wyt.aaakotlin.model.LocalUserManager

/**
 * Sale suggestion home screen: refresh header, lazy list sections and loading state.
 */
@Composable
fun SaleSuggestHomeView(model: SaleSuggestHomeViewModel = viewModel(),
                        onClick: (SaleSuggestSaleType) -> Unit) {
    // 预览模式下不读取用户信息
    val isPreview = LocalInspectionMode.current
    // 下拉刷新
    FantasyHeaderRefresh(model.refreshing, { model.refreshing = true; model.refresh() },
        contentPadding = PaddingValues(10.dp)) {
        item { SaleTypeSection(onClick) }
        item { YesterdaySection() }
        // 有仓库报表权限、不只看自己且已选择仓库时显示
        if (!isPreview) {
            // A null userInfo fails the == true check, so the delivery section stays hidden until
            // user info is loaded.
            if (LocalUserManager.shared.userInfo?.haveWarehouseReport == true
                && !model.onlySelf
                && model.wareHouse != null) {
                item { DeliverySalesSuggest() }
            }
        }else {
            // Previews always show the delivery section because they skip the user and warehouse
            // checks.
            item { DeliverySalesSuggest() }
        }
        item { SuggestSectionHeader() }
        val items = model.items
        // The index is passed on to SuggestItem together with the item and the model.
        itemsIndexed(items) { index, suggest ->
            SuggestItem(index, suggest, model)
        }
        item { WarehouseSection(model) }

        // The spacer keeps 20dp of space below the last section.
        item { Spacer(modifier = Modifier.height(20.dp)) }
    }
    FantasyLoading(model.requestState.isLoading())
}
