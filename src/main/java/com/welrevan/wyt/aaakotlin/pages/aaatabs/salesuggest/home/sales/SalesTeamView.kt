/*
 * Shows a pull-to-refresh sales table for teams, built from the state of SalesTeamViewModel:
 * optional team-type chips, a comparison header, a sticky column header, one row per item and a
 * load-more footer. SalesTeamView and teamsHeader each get their view model from the viewModel()
 * default, which returns the same instance within one owner, so a chip tap changes the data that
 * the list below reads. The next page loads from inside the row lambda once the last row is
 * composed. The preview fills that shared instance with a result and random rows before it calls
 * SalesTeamView.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.alignEnd
import com.zalrelin.components.extension.color
import com.zalrelin.components.extension.randomString
import com.zalrelin.components.extension.underline
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.zalrelin.components.widget.FantasyNormalRefreshFooter
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.components.NDEmptyView
import com.welrevan.wyt.aaakotlin.components.XMTableRow
import com.welrevan.wyt.aaakotlin.components.tabRowWidth
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SaleTeamModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SaleTeamResult
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SalesTeamType
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.items.SalesCompHeader
import com.welrevan.wyt.aaakotlin.tools.routeToPage

import kotlin.random.Random

@OptIn(ExperimentalFoundationApi::class)
@Composable
 fun SalesTeamView(
     viewModel: SalesTeamViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
) {
    // In the inspection (preview) mode, the empty view is forced on even when rows exist.
    val isPreview = LocalInspectionMode.current
    FantasyHeaderRefresh(
        refreshing = viewModel.refreshing,
        onRefresh = {
            viewModel.refreshing = true
            viewModel.refresh()
        },
        contentPadding = PaddingValues(10.dp)
    ) {
        // Elvis binds tighter than '>', so this reads (size ?: 0) > 1. A null model counts as 0
        // and hides the chips, one type hides them, and six types show them.
        if (viewModel.mod?.getTypes()?.size ?: 0 > 1) {
            item {
                teamsHeader()
            }

            item { Spacer(Modifier.height(10.dp)) }
        }

        item {
            // A null model passes an empty string, so the header still takes its place in the
            // list.
            SalesCompHeader(viewModel.mod?.monthOverMonthChange ?: "")
        }

        item { Spacer(Modifier.height(10.dp)) }

        // Sticky headers need the experimental foundation opt-in above. The background keeps
        // scrolled rows from showing through the pinned header.
        stickyHeader {
            Row(Modifier.background(CustomColors.bg)) {
                // These widths (default, 65, 90) must match the body row columns, or the headers
                // drift out of line with the data.
                XMTableRow(
                    columnCount = 3,
                    itemContent = {
                        when (it) {
                            0 -> {
                                Text(
                                    "名称",
                                    style = XMFont.f12.underline,
                                    modifier = tabRowWidth(),
                                )
                            }

                            1 -> {
                                Text(
                                    "规格数/${"在售单品"}",
                                    style = XMFont.f12.alignEnd,
                                    modifier = tabRowWidth(65),
                                )
                            }

                            2 -> {
                                Text(
                                    text = "销售额",
                                    style = XMFont.f12.alignEnd,
                                    modifier = tabRowWidth(90)
                                )
                            }
                        }

                    })
            }
        }

        // The empty view is added alongside the rows, not instead of them. In preview it appears
        // above the 11 sample rows.
        if (viewModel.items.isEmpty() || isPreview) {
            item {
                NDEmptyView()
            }
        }

        // With 11 items, only index 10 meets index >= size - 1. canLoad stops further page
        // requests while that last row recomposes.
        itemsIndexed(viewModel.items) { index, item ->
            // Reaching the last row loads the next page
            if (index >= viewModel.items.size - 1 && viewModel.canLoad) {
                viewModel.loadNextItems()
            }
            XMTableRow(
                columnCount = 3,
                itemContent = {
                    when (it) {
                        0 -> {
                            Text(
                                item.supplierName ?: "",
                                style = XMFont.f14.underline,
                                modifier = tabRowWidth().fantasyClick {
                                    // Tapping the supplier name opens the web view page with the
                                    // row's routeUrl.
                                    routeToPage("/activity/ComposeWebview") {
                                        withString("url", item.routeUrl)
                                    }
                                }
                            )
                        }

                        1 -> {
                            // Only specNum takes the fc3 colour, and the slash and salesNum use
                            // the default style. Null parts become empty, so a null salesNum gives
                            // "12/".
                            Text(buildAnnotatedString {
                                withStyle(SpanStyle(color = CustomColors.fc3)) {
                                    append(item.specNum ?: "")
                                }
                                append("/" + (item.salesNum ?: ""))
                            }, style = XMFont.f14.alignEnd, modifier = tabRowWidth(65))

                        }

                        2 -> {
                            // A null amount still shows the currency sign alone, as "¥".
                            Text(
                                "¥" + (item.salesAmount ?: ""),
                                style = XMFont.f14.alignEnd,
                                modifier = tabRowWidth(90)
                            )
                        }
                    }
                })
        }

        item { Spacer(Modifier.height(10.dp)) }

        item { Spacer(Modifier.height(10.dp)) }

        // The footer draws the paging status from loadState, after the two 10dp spacers.
        item { FantasyNormalRefreshFooter(viewModel.loadState) }

    }
}


/**
 * Lays out at most four type chips per line. A chip tap changes the filter and reloads the shared
 * view model.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun teamsHeader(
     viewModel: SalesTeamViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
) {
    FlowRow(
        maxItemsInEachRow = 4,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        modifier = Modifier.fillMaxWidth()
    ) {
        viewModel.mod?.getTypes()?.forEach {
            // Selection is decided by equality with currentType, so exactly the matching chip is
            // highlighted.
            val isSelected = viewModel.currentType == it
            Text(
                it.name, style = XMFont.f12.color(
                    if (isSelected) CustomColors.main
                    else CustomColors.fc3
                ), modifier = Modifier
                    .fantasyClick {
                        // The type is set before refresh() so the request uses it. The state is
                        // set to loading so the screen shows a load instead of stale rows.
                        viewModel.currentType = it
                        viewModel.requestState = RequestState.loading
                        viewModel.refresh()
                    }
                    .clip(RoundedCornerShape(5.dp))
                    .background(
                        (if (isSelected) CustomColors.main else CustomColors.fc3).copy(
                            alpha = 0.1f
                        )
                    )
                    .padding(horizontal = 10.dp, vertical = 5.dp)
            )
        }
    }
}


@Preview()
@Composable
private fun _preview() {
    PreviewScreen(backGroundColor = Color.White) {
    }
    // Inside one preview, this instance is the same one that SalesTeamView and teamsHeader get
    // from viewModel().
    val model: SalesTeamViewModel = viewModel()
    model.mod = SaleTeamResult(
        4,
        false,
        "+90%",
        mutableListOf(1, 2, 3, 4, 1, 2)
    )
    model.currentType = SalesTeamType.大区团队
    // The range 0..10 is inclusive, so it yields 11 rows of random text and numbers.
    model.items.addAll(
        (0..10).map {
            SaleTeamModel(
                supplierName = randomString(20),
                specNum = Random.nextInt().toString(),
                salesNum = Random.nextInt().toString(),
                salesAmount = Random.nextInt().toString()
            )
        }
    )
    // Called with no argument so that it picks up the view model filled above.
    SalesTeamView()
}
