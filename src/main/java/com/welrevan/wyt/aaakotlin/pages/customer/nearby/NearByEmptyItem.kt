/*
 * Shows an empty-state placeholder, a map illustration with a no-nearby-customers message, as one
 * item inside a lazy list.
 */
package com.welrevan.wyt.aaakotlin.pages.customer.nearby

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalrelin.components.widget.FantasyEmptyView
import com.welrevan.wyt.R

@Composable
fun LazyItemScope.NearByEmptyItem() {
    // The LazyItemScope receiver is what allows fillParentMaxHeight, which sizes this item to 80%
    // of the list viewport's height.
    FantasyEmptyView(
        R.drawable.empty_cus_map,
        "附近暂无客户",
        Modifier
            .fillMaxWidth()
            .fillParentMaxHeight(0.8f),
    )
}
