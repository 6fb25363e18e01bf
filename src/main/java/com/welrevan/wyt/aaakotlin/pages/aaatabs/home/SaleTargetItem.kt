/*
 * Renders a lazy list item that passes the view model's saleOverview to HomeSaleTargetView,
 * followed by a 10dp spacer.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items.HomeSaleTargetView

class SaleTargetItem(
    private val vm: HomeViewModel
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // saleOverview is read each time this item composes.
        HomeSaleTargetView(vm.saleOverview)
        Spacer(modifier = Modifier.height(10.dp))
    }
}
