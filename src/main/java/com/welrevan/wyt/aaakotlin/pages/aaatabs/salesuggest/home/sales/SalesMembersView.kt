/*
 * Shows sales members from a SalesMembersViewModel as a pull-to-refresh list: a comparison header,
 * a pinned three-column header row, one table row per member, then a dash line, a unit caption and
 * a load-more footer. Pulling sets the model's refreshing flag and then calls refresh, while
 * composing the last member row asks the model for the next page. A loading overlay drawn after
 * the list follows the model's requestState. The preview fills the model's item list with random
 * members and then shows the view.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.alignEnd
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.f9c
import com.zalrelin.components.extension.randomString
import com.zalrelin.components.extension.underline
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.zalrelin.components.widget.FantasyLoading
import com.zalrelin.components.widget.FantasyNormalRefreshFooter
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.aaakotlin.components.NDDashLine
import com.welrevan.wyt.aaakotlin.components.NDEmptyView
import com.welrevan.wyt.aaakotlin.components.XMTableRow
import com.welrevan.wyt.aaakotlin.components.tabRowWidth
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SaleMembersModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.items.SalesCompHeader
import com.welrevan.wyt.aaakotlin.tools.routeToPage

import kotlin.random.Random

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SalesMembersView(model: SalesMembersViewModel = viewModel()) {
    val isInspect = LocalInspectionMode.current

    FantasyHeaderRefresh(
        model.refreshing, {
            // The flag is set before refresh() so the header indicator is on from the moment of
            // the pull.
            model.refreshing = true
            model.refresh()
        }, contentPadding = PaddingValues(10.dp)
    ) {

        item {
            // While mod is null the header gets an empty string.
            SalesCompHeader(model.mod?.monthOverMonthChange ?: "")
        }
        item {
            Spacer(Modifier.height(10.dp))
        }

        // Uses stickyHeader, which needs the ExperimentalFoundationApi opt-in above. The widths
        // (default, 65, 90) match the member rows so the columns line up.
        stickyHeader {
            XMTableRow(columnCount = 3) { index ->
                when (index) {
                    0 -> {
                        Text(text = "人员", modifier = tabRowWidth())
                    }
                    1 -> {
                        Text(text = "销量/营销", modifier = tabRowWidth(65), style = XMFont.f14.alignEnd)
                    }
                    2 -> {
                        Text(text = "销售额", modifier = tabRowWidth(90), style = XMFont.f14.alignEnd)
                    }
                }
            }
        }

        // In inspection mode the empty view is shown even when items exist, so a preview shows it
        // above the random rows.
        if (model.items.isEmpty() || isInspect) {
            item {
                NDEmptyView(title = "无销售经理")
            }
        }

        itemsIndexed(
            items = model.items
        ) { index, item ->
            if (index >= model.items.size - 1){
                if (model.canLoad){
                    model.loadNextItems()
                }
            }
            XMTableRow(columnCount = 3) { index0 ->

                when (index0) {
                    0 -> {
                        Column(
                            modifier = tabRowWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The contact name is underlined and clickable, and opens the webview
                            // route with routeUrl under the "url" key.
                            Text(text = item.linkMan ?: "",
                                modifier = Modifier.fantasyClick {
                                    routeToPage("/activity/ComposeWebview") {
                                        withString("url", item.routeUrl)
                                    }
                                },
                                style = XMFont.f14.underline)
                            // The supplier name wraps to at most two lines, then ends with an
                            // ellipsis.
                            Text(
                                text = item.supplierName ?: "",
                                modifier = Modifier,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = XMFont.f14.f3c
                            )
                        }
                    }
                    1 -> {
                        // Only specNum is coloured fc3: specNum "12" and salesNum "30" give
                        // "12/30" with "12" coloured, and a null specNum gives "/30".
                        val ant = buildAnnotatedString {
                            withStyle(SpanStyle(color = CustomColors.fc3)) {
                                append(item.specNum ?: "")
                            }
                            append("/${(item.salesNum ?: "")}")
                        }
                        Text(
                            text = ant,
                            modifier = tabRowWidth(65),
                            style = XMFont.f14.alignEnd
                        )
                    }
                    2 -> {
                        // A null salesAmount leaves just "¥".
                        Text(
                            text = "¥" + (item.salesAmount ?: ""), modifier = tabRowWidth(90),
                            style = XMFont.f14.alignEnd
                        )
                    }
                    else -> {}
                }
            }
        }.also {
            // Through also, the dash line and unit caption are added right after the member rows
            // and before the footer.
            item {
                NDDashLine()
            }
            item {
                Text(text = "单位：元", modifier = Modifier.padding(vertical = 10.dp), style = XMFont.f14.f9c)
            }
        }

        item {
            // The footer's look follows the model's loadState.
            FantasyNormalRefreshFooter(model.loadState)
        }
    }
    // This sits outside the refresh container, so the overlay is drawn over the whole list while
    // requestState reports loading.
    FantasyLoading(model.requestState.isLoading())
}

@Composable
@Preview
private fun _preview() {
    // The preview screen is drawn with empty content; the list itself comes from the call below.
    PreviewScreen(Color.White) {}
    val model: SalesMembersViewModel = viewModel()
    // Adds 11 members, one for each value in 0..10, with a random three-character name and random
    // numeric strings.
    model.items.addAll((0..10).map {
        SaleMembersModel(null, randomString(3), null, Random.nextInt().toString(), Random.nextInt().toString(), Random.nextInt().toString(), null)
    })
    // Called without an argument, so it uses its default viewModel(); that resolves to the same
    // owner's model just filled.
    SalesMembersView()
}
