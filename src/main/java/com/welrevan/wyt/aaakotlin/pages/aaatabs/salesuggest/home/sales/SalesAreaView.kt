/*
 * Shows sales figures per area as a pull-to-refresh list backed by SalesAreaViewModel, which holds
 * the result summary, the row list, the selected area type, the only-self filter and the load
 * states. Every user action (pull, type chip, only-self toggle, reaching the last row) writes a
 * field on the model and then asks it to refresh or load more, and the list recomposes from those
 * fields. A sticky column-title row sits above the data rows, and a loading overlay is drawn
 * outside the list while the request state reports loading.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.alignCenter
import com.zalrelin.components.extension.alignEnd
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.color
import com.zalrelin.components.extension.randomString
import com.zalrelin.components.extension.underline
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.zalrelin.components.widget.FantasyLoading
import com.zalrelin.components.widget.FantasyNormalRefreshFooter
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.components.XMOnlySelf
import com.welrevan.wyt.aaakotlin.components.XMTableRow
import com.welrevan.wyt.aaakotlin.components.tabRowWidth
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SaleAreaModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SaleAreaResult
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.items.SalesCompHeader
import com.welrevan.wyt.aaakotlin.tools.routeToPage

import kotlin.random.Random

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SalesAreaView(model: SalesAreaViewModel = viewModel()) {
    val inspectionMode = LocalInspectionMode.current
    // Setting refreshing before calling refresh makes the header indicator appear at once rather
    // than after the model reacts.
    FantasyHeaderRefresh(
        model.refreshing,
        {
            model.refreshing = true
            model.refresh()
        },
        contentPadding = PaddingValues(10.dp)
    ) {
        // A null summary or type list counts as zero, so the type chips only appear when there are
        // at least two types to choose between.
        if ((model.mod?.types?.size ?: 0) > 1) {
            item {
                Text("区域分布", style = XMFont.f16.boldMedium)
            }
            item {
                areaHeader()
            }
        }
        item {
            SalesCompHeader(model.mod?.monthOverMonthChange ?: "") {
                if (model.isManager) {
                    // Only managers see the toggle; changing it stores the flag first so the
                    // refresh that follows queries with the new value.
                    XMOnlySelf(model.onlySelf) {
                        model.onlySelf = it
                        model.refresh()
                    }
                }
            }
        }
        item {
            Spacer(modifier = Modifier.height(15.dp))
        }
        stickyHeader {
            // Header widths 65 and 70 repeat the tabRowWidth values used by the data columns
            // below, so titles line up with their columns.
            itemTextRow(
                listOf("区域", "产品数/单量", "销售额"), listOf(65, 70, 0), XMFont.f10.alignCenter.color(
                    CustomColors.fc3
                )
            )
        }
        // In inspection mode the empty view is shown even when rows exist, so previews render it
        // together with the sample rows.
        if (model.items.isEmpty() || inspectionMode) item {
            FantasyEmptyView(R.drawable.ic_empty_search_result, modifier = Modifier.fillMaxWidth())
        }
        itemsIndexed(model.items) { index, saleItem ->
            // reaching the last row loads the next page
            if (index >= model.items.size - 1 && model.canLoad) {
                model.loadNextItems()
            }
            XMTableRow(columnCount = 3) { column ->
                when (column) {
                    0 -> {
                        // Keying remember on saleItem keeps one click lambda per row item and
                        // rebuilds it only when that row's item changes, so the web page always
                        // opens that item's routeUrl.
                        val onClick = remember(saleItem) {
                            {
                                routeToPage("/activity/ComposeWebview") { withString("url", saleItem.routeUrl) }

                            }
                        }
                        Text(
                            saleItem.areaName.orEmpty(),
                            style = XMFont.f14.underline,
                            modifier = tabRowWidth(65)
                                .fantasyClick(onClick = onClick)
                        )
                    }

                    1 -> {
                        // Spec count is drawn in the secondary colour and sales count in the
                        // default colour, e.g. "12/30"; null values become empty text, leaving
                        // "/".
                        Text(
                            buildAnnotatedString {
                                withStyle(SpanStyle(color = CustomColors.fc3)) {
                                    append(saleItem.specNum.orEmpty())
                                }
                                append("/${saleItem.salesNum.orEmpty()}")
                            }, style = XMFont.f14.alignEnd, modifier = tabRowWidth(70)
                        )
                    }

                    2 -> Text(
                        "¥${saleItem.salesAmount.orEmpty()}",
                        style = XMFont.f14.alignEnd,
                        modifier = tabRowWidth()
                    )
                }
            }
        }
        item {
            Spacer(modifier = Modifier.height(10.dp))
        }
        item {
            NDLine(thickness = 10.dp, color = CustomColors.bg)
        }
        item {
            FantasyNormalRefreshFooter(model.loadState)
        }
    }
    // The overlay sits outside the refresh container, so it covers the list while requestState is
    // loading, for example after a type chip is tapped.
    FantasyLoading(model.requestState.isLoading())
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun areaHeader(model: SalesAreaViewModel = viewModel()) {
    FlowRow(
        maxItemsInEachRow = 4,
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        model.mod?.types?.forEach { type ->
            val selected = model.currentType == type
            // Tapping a chip stores the type, switches requestState to loading so the overlay
            // shows, and then refreshes the data for that type.
            Text(type.title, modifier = Modifier
                .fantasyClick() {
                    model.currentType = type
                    model.requestState = RequestState.loading
                    model.refresh()
                }
                .clip(RoundedCornerShape(5.dp))
                .background(if (selected) CustomColors.main.copy(alpha = 0.1f) else CustomColors.fc3.copy(alpha = 0.1f))
                .padding(vertical = 5.dp)
                .weight(1f),
                style = XMFont.f12.alignCenter.color(if (selected) CustomColors.main else CustomColors.fc3)
            )
        }
        // Each chip has weight 1, so with two types one spacer is added to fill three weighted
        // slots, giving each chip a third of the row rather than half.
        when (model.mod?.types?.size ?: 0) {
            in 1..2 -> repeat(3 - (model.mod?.types?.size ?: 0)) {
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * 表头行：每列一个标题，宽度与数据行的 tabRowWidth 一一对应
 */
@Composable
private fun itemTextRow(titles: List<String>, widths: List<Int>, style: TextStyle) {
    // XMTableRow calls the lambda once per column index, and widths is read with the same index,
    // so it must have at least as many entries as titles.
    XMTableRow(columnCount = titles.size) {
        Text(titles[it], tabRowWidth(widths[it]), style = style)
    }
}

@Preview
@Composable
private fun _preview() {
    PreviewScreen(Color.White) {}
    // The factory only runs if no instance exists yet; SalesAreaView() below then resolves this
    // same prepared model through viewModel().
    val model = viewModel<SalesAreaViewModel> {
        SalesAreaViewModel(true)
    }
    model.mod = SaleAreaResult(0, false, "+8%", listOf(1,2,3))
    // Builds eleven sample rows (0..10 inclusive) with random names and numbers and no route URL.
    val items = (0..10).map {
        SaleAreaModel(null, randomString(6), Random.nextInt().toString(), Random.nextInt().toString(), Random.nextInt().toString())
    }
    model.items.addAll(items)
    SalesAreaView()
}
