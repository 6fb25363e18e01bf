/*
 * Fills host ComposeViews with detail-page sections. Each build method replaces a view's composed
 * content with one content composable built from the given data.
 */
package com.welrevan.wyt.aaakotlin.pages

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import com.welrevan.wyt.aaakotlin.data.GroupItemModel
import com.welrevan.wyt.aaakotlin.data.LimitSaleModel
import com.welrevan.wyt.cgi.data.MerchandiseModel

class MerDetailComposeViewModel {
    fun buildJiajiaGou(composeView: ComposeView, model: MerchandiseModel, onClickItem: () -> Unit) {
        // Without buy-give activity info, setContent is skipped, so whatever content the view
        // already had stays shown.
        model.buyGiveActivityInfo ?: return
        composeView.setContent { JiajiaGouRowContent(onClickItem = onClickItem, model = model) }
    }

    fun buildPriceRow(composeView: ComposeView, item: MerchandiseModel) {
        composeView.setContent { PriceRowContent(item) }
    }

    /**
     * Compose snapshot state that starts as null; composables reading it recompose when it is
     * reassigned.
     */
    var limits: List<LimitSaleModel>? by mutableStateOf(null)

    /**
     * A null or empty list still replaces the content with an empty composition, clearing what the
     * view showed. Otherwise groups is smart-cast to non-null for the row content.
     */
    fun buildGroupMers(
        composeView: ComposeView,
        groups: List<GroupItemModel>?,
        onClickItem: (GroupItemModel) -> Unit
    ) {
        // No groups: render empty content
        if (groups.isNullOrEmpty()) composeView.setContent {}
        else composeView.setContent {
            GroupMersLazyRowContent(
                groups,
                onClickItem
            )
        }
    }

    fun buildVideosCell(composeView: ComposeView, item: MerchandiseModel) {
        composeView.setContent {
            VideosCellContent(item)
        }
    }

    fun buildProductDescCell(composeView: ComposeView, item: MerchandiseModel) {
        composeView.setContent {
            ProductDescCellContent(item)
        }
    }
}
