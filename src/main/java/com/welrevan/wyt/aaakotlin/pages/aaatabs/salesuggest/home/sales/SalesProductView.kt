/*
 * Renders a pull-to-refresh product sales table that reads all of its state from
 * SalesProductViewModel. It shows a total header, column titles, a pinned row, one row per product
 * and a load-more footer, with a loading overlay on top. Refreshing and the managers-only "only
 * self" toggle both call refresh(). Composing the last product row calls loadNextItems() while
 * canLoad is true. The preview prepares a view model with sample data before composing the screen.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.zalrelin.components.extension.alignEnd
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.randomString
import com.zalrelin.components.extension.underline
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.zalrelin.components.widget.FantasyLoading
import com.zalrelin.components.widget.FantasyNormalRefreshFooter
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.aaakotlin.components.XMOnlySelf
import com.welrevan.wyt.aaakotlin.components.XMTableHeader
import com.welrevan.wyt.aaakotlin.components.XMTableRow
import com.welrevan.wyt.aaakotlin.components.tabRowWidth
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SaleProductModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SaleProductResult
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.items.SalesCompHeader
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * 商品类
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SalesProductView(model: SalesProductViewModel = viewModel()) {
    // This is true inside IDE previews, and there it forces the sample row below to show even when
    // items exist.
    val isInspection = LocalInspectionMode.current
    FantasyHeaderRefresh(
        model.refreshing,
        onRefresh = {
            model.refreshing = true
            model.refresh()
        },
        contentPadding = PaddingValues(10.dp)
    ) {

        //合计
        item {
            SalesCompHeader(
                "¥" + (model.mod?.sumSalesAmount ?: ""), "合计"
            ) {
                // Only managers see the toggle. A change stores the new onlySelf value and
                // reloads, so the total and the rows follow the filter.
                if (model.isManager) {
                    XMOnlySelf(selected = model.onlySelf, onClick = {
                        model.onlySelf = it
                        model.refresh()
                    })
                }

            }
        }

        item {
            // remember keeps one titles list across recompositions.
            XMTableHeader(titles = remember { listOf("商品名称", "销售额(元)/品规") })
        }


        // stickyHeader needs the ExperimentalFoundationApi opt-in, and it keeps this default row
        // pinned while the list scrolls.
        stickyHeader {
            XMTableRow()
        }

        // 没有条目或者编辑时生成一个示例
        if (model.items.isEmpty() || isInspection) {
            item {
                // A one-column sample row that repeats the header titles as placeholder cells.
                XMTableRow(
                    columnCount = 1,
                    itemContent = {
                        Text("商品名称", tabRowWidth(), textAlign = TextAlign.Start)
                        Text("销售额(元)/品规", modifier = tabRowWidth(110), style = XMFont.f14.alignEnd)
                    }
                )
            }
        }

        // Paging trigger: with 11 items, composing index 10 meets index >= 10, so loadNextItems
        // runs if canLoad is true.
        itemsIndexed(model.items) { index, item ->
            if (index >= model.items.size - 1 && model.canLoad) {
                model.loadNextItems()
            }
            // columnCount = 2 calls the cell lambda with column indexes 0 and 1.
            XMTableRow(columnCount = 2) {
                // Any other column index draws nothing.
                when (it) {
                    0 -> {
                        // A null prodName shows as empty text. A tap opens the web view page and
                        // passes the item's routeUrl as "url".
                        Text(item.prodName ?: "", style = XMFont.f14.underline, modifier = tabRowWidth().fantasyClick {
                            //商品详情
                            routeToPage("/activity/ComposeWebview") {
                                withString("url", item.routeUrl)
                            }
                        })
                    }

                    1 -> {
                        Text(
                            buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        color = CustomColors.fc3
                                    )
                                ) {
                                    append("￥${item.salesAmount ?: ""}")
                                }
                                append("\n/${item.salesNum ?: ""}")
                            },
                            modifier = tabRowWidth(110),
                            style = XMFont.f14.alignEnd
                        )
                    }

                    else -> {}
                }

            }
        }

        // These two spacers, 30dp and 5dp, keep the footer clear of the last row.
        item {
            Spacer(modifier = Modifier.size(30.dp))
        }
        item {
            Spacer(modifier = Modifier.size(5.dp))
        }
        //加载更多
        item {
            FantasyNormalRefreshFooter(model.loadState)
        }
    }

    // This is placed after the refresh container, so it is drawn over the list while requestState
    // reports loading.
    FantasyLoading(isLoading = model.requestState.isLoading())
}

@Preview
@Composable
private fun _preview() {
    PreviewScreen(Color.White) {}
    // The factory builds the model with true. The view's own default viewModel() call then looks
    // up the same class key in the same store, so it gets this prepared instance.
    val model = viewModel<SalesProductViewModel>(factory = viewModelFactory {
        initializer {
            SalesProductViewModel(true)
        }
    })
    model.mod = SaleProductResult(sumSalesAmount = "10000")
    model.isManager = true

    // Eleven rows with random ten-character names are enough to reach the last-index paging check.
    model.items.addAll(List(11) { SaleProductModel(prodName = randomString(10)) })

    SalesProductView()
}
