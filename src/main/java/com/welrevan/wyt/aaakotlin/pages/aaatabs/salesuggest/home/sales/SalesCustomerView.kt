/*
 * Renders a pull-to-refresh, paged table of customer sales figures, with a preview that seeds
 * random rows. The view reads refreshing, items, canLoad, loadState and requestState from
 * SalesCustomerViewModel. It writes refreshing and onlySelf back to the model before calling
 * refresh. Paging is driven from composition: when the last row is composed, it calls
 * loadNextItems while canLoad is true.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.alignEnd
import com.zalrelin.components.extension.randomString
import com.zalrelin.components.extension.underline
import com.zalrelin.components.extension.compose.fantasyClick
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
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.items.SalesCompHeader
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SaleCustomerModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import kotlin.random.Random

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SalesCustomerView(model: SalesCustomerViewModel = viewModel()) {
    // LocalInspectionMode is true only when the preview tooling composes this screen; that value
    // decides whether the placeholder spacer below is added.
    val isPreview = LocalInspectionMode.current
    FantasyHeaderRefresh(
        refreshing = model.refreshing,
        onRefresh = {
            model.refreshing = true
            model.refresh()
        },
        contentPadding = PaddingValues(10.dp),
    ) {
        item {
            SalesCompHeader(model.mod?.monthOverMonthChange.orEmpty()) {
                // Only managers see the toggle; a change stores the new value on the model and
                // reloads the list with it.
                if (model.isManager) {
                    XMOnlySelf(model.onlySelf) {
                        model.onlySelf = it
                        model.refresh()
                    }
                }
            }
        }
        // remember keeps one title list across recompositions; its three titles line up with the
        // three columns of XMTableRow below.
        item { XMTableHeader(titles = remember { listOf("客户名称/门店ID", "规格数/动销数", "月动销金额") }) }
        // stickyHeader is the experimental foundation API that the OptIn covers; it keeps the
        // divider pinned at the top while rows scroll past.
        stickyHeader { Divider() }
        // Shown while there is no data, and always in the inspection preview
        if (model.items.isEmpty() || isPreview) {
            item { Spacer(Modifier.fillMaxWidth()) }
        }
        itemsIndexed(model.items) { index, data ->
            // Reaching the last row requests the next page
            if (index >= model.items.size - 1 && model.canLoad) {
                model.loadNextItems()
            }
            XMTableRow(columnCount = 3) {
                // The branches cover indexes 0 to 2 to match columnCount = 3; any other index
                // renders nothing.
                when (it) {
                    0 -> Text(
                        text = data.custName.orEmpty(),
                        style = XMFont.f14.underline,
                        modifier = tabRowWidth()
                            .fantasyClick(
                                onClick = remember(data) {
                                    {
                                        routeToPage("/activity/ComposeWebview") {
                                            // The customer's routeUrl is passed to the webview
                                            // screen under the key "url".
                                            withString("url", data.routeUrl)
                                        }
                                    }
                                },
                            ),
                    )

                    1 -> Text(
                        text = buildAnnotatedString {
                            // Only the spec count takes the fc3 colour; for example, specNum "12"
                            // and salesNum "5" show as 12/5 with just 12 coloured.
                            withStyle(SpanStyle(color = CustomColors.fc3)) {
                                append(data.specNum.orEmpty())
                            }
                            append("/${data.salesNum.orEmpty()}")
                        },
                        style = XMFont.f14.alignEnd,
                        modifier = tabRowWidth(65),
                    )

                    2 -> Text(
                        text = "¥${data.salesAmount.orEmpty()}",
                        style = XMFont.f14.alignEnd,
                        modifier = tabRowWidth(90),
                    )
                }
            }
        }
        item { Divider() }
        item { Spacer(Modifier.fillMaxWidth()) }
        item {
            // The footer shows the paging state held in model.loadState.
            FantasyNormalRefreshFooter(model.loadState)
        }
    }
    // This is drawn while requestState reports loading, apart from the pull-to-refresh indicator.
    FantasyLoading(model.requestState.isLoading())
}

@Preview
@Composable
private fun _preview() {
    PreviewScreen(backGroundColor = Color.White) {}
    // The factory creates the model with inPreview = true, and SalesCustomerView() gets the same
    // instance from its default viewModel() call, since both resolve the same type in the same
    // owner.
    val model = viewModel<SalesCustomerViewModel> {
        SalesCustomerViewModel(inPreview = true)
    }
    model.items.addAll(
        (0..10).map {
            SaleCustomerModel(
                custName = randomString(10),
                specNum = Random.nextInt().toString(),
                salesNum = Random.nextInt().toString(),
                salesAmount = Random.nextInt().toString(),
            )
        }
    )
    SalesCustomerView()
}
