/*
 * Builds a pull-to-refresh home screen for sales suggestions from the state of one
 * SaleSuggestHomeViewModel. SaleSuggestHomeView fills a lazy list in this order: the header card,
 * a data warning, the warehouse zone when allowed, the sale list heading, one row per entry in
 * model.items, a footer and a bottom spacer. A loading overlay is drawn over the list. Every
 * section reads the same model fields: refreshing, onlySelf, isManager, mod, wareHouse and items.
 * A tap either reports a SaleSuggestSaleType to the caller's onClick or opens
 * "/activity/ComposeWebview" with a "url" string. A pull on the list or a change to onlySelf sets
 * new state and then calls model.refresh(), and the sections recompose from the updated fields.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.white
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.XMOnlySelf
import com.welrevan.wyt.aaakotlin.pages.components.addCard
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.zalrelin.components.extension.alignEnd
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.underline
import com.welrevan.wyt.aaakotlin.components.XMTableRow
import com.welrevan.wyt.aaakotlin.components.XMTableRowEmpty
import com.welrevan.wyt.aaakotlin.components.tabRowWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.tooling.preview.Preview
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.ThisMonthSalesData
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.ThisMonthSalesRowData
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.WareHouseModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.WareHouseResult
import kotlin.random.Random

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
        // The header is always the first list item, and it is the only section that gets the
        // caller's onClick.
        item { header(model, onClick) }
        // The warning item and the section items below come as shared lambdas from
        // ComposableSingletons_SaleSuggestHomeViewKt rather than inline blocks.
        item(content = ComposableSingletons_SaleSuggestHomeViewKt.dataWarningItem)
        // 有仓库报表权限、不只看自己且已选择仓库时显示
        if (!isPreview) {
            // All three conditions must hold. When userInfo is null, the comparison with true is
            // false, so the zone is hidden and no exception is thrown.
            if (LocalUserManager.shared.userInfo?.haveWarehouseReport == true
                && !model.onlySelf
                && model.wareHouse != null) {
                item(content = ComposableSingletons_SaleSuggestHomeViewKt.zhuanQuItem)
            }
        }else {
            // In inspection mode the zone item is added without any checks, so previews show it
            // even when no user or warehouse data exists.
            item(content = ComposableSingletons_SaleSuggestHomeViewKt.previewZhuanQuItem)
        }
        item(content = ComposableSingletons_SaleSuggestHomeViewKt.saleListItem)
        // The list is read once per list build, and each indexed row gets this same reference
        // together with its position.
        val items = model.items
        // Each row only watches for the end of the list and asks for the next page there.
        itemsIndexed(items) { index, _ ->
            SaleSuggestListItemContent(items, model)(this, index)
        }
        // The footer sits after all item rows, so it renders only once the whole current page has
        // been laid out above it.
        item { SaleSuggestFooterItem(model)(this) }

        item { Spacer(modifier = Modifier.height(20.dp)) }
    }
    // Placed after FantasyHeaderRefresh so the loading indicator draws on top of the list. It
    // shows whenever requestState reports loading, independent of the refreshing flag.
    FantasyLoading(model.requestState.isLoading())
}


// Header of the sale suggestion home view: the search row, the manager-only switch,
// the monthly and today sales figures, the dashboard cells and the yingshou cells.
@Composable
internal fun header(
    model: SaleSuggestHomeViewModel = viewModel(),
    onClick : (SaleSuggestSaleType) -> Unit
) {
    // The whole header is one card. Its three blocks are stacked with 10dp gaps: the search row,
    // the gradient sales panel and the yingshou row.
    Column(
        modifier = Modifier
            .addCard()
            .padding(10.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // weight(1f) gives the search pill all the width the manager switch does not use. When
            // the switch is hidden, the pill spans the full row. Taps go to
            // SaleSuggestHeaderSearchAction.
            Row(
                modifier = Modifier
                    .fantasyClick(onClick = SaleSuggestHeaderSearchAction)
                    .background(Color(0xFFF7F8FC), CircleShape)
                    .padding(horizontal = 10.dp, vertical = 5.dp)
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(5.dp)
            ) {
                Icon(id = R.drawable.gray_search, tint = CustomColors.fc3)
                Text("搜索", style = XMFont.f14.f3c)
            }
            // Only managers can switch between their own data and everyone's. Other users never
            // see the switch, so onlySelf keeps whatever value the model holds.
            if (model.isManager) {
                XMOnlySelf(model.onlySelf) {
                    // onlySelf is assigned before refresh() so the new request sees the new value.
                    // The same flag also decides in SaleSuggestHomeView whether the warehouse zone
                    // is listed.
                    model.onlySelf = it
                    model.refresh()
                }
            }

        }
        // The panel gradient runs through CustomColors.mainLinearColors in reverse order, from
        // left to right.
        Column(
            modifier = Modifier
                .background(Brush.horizontalGradient(colors = CustomColors.mainLinearColors.reversed()), RoundedCornerShape(10.dp))
                .padding(10.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Text("本月销售数据",
                    style = XMFont.f16.white)
                Icon(id = R.drawable.help_icon, tint = CustomColors.white, modifier = Modifier.fantasyClick(onClick = SaleSuggestHeaderToast))
            }
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // A null amount still shows the currency sign, so the text reads just "¥". Tapping
                // the figure navigates only when thisMonthSalesRouteUrl is non-empty.
                Text("¥${model.mod.thisMonthSalesAmount ?: ""}",
                    style = XMFont.f22.boldMedium.white,
                    modifier = Modifier.fantasyClick(onClick = {
                        val text = model.mod.thisMonthSalesRouteUrl
                        if (!text.isNullOrEmpty()) {
                            // Navigation happens only when thisMonthSalesRouteUrl is non-empty.
                            routeToPage("/activity/ComposeWebview") {
                                withString("url", text)
                            }
                        }
                    })
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Text("今日", style = XMFont.f14.white)
                    // Today's figure gets a "+¥" prefix. With a null todaySalesAmount the text is
                    // only "+¥".
                    Text("+¥${model.mod.todaySalesAmount ?: ""}",
                        style = XMFont.f14.white,
                        modifier = Modifier.fantasyClick(onClick = {
                            val text = model.mod.todaySalesRouteUrl
                            if (!text.isNullOrEmpty()) {
                                // Navigation is guarded by the local text value, and the url
                                // argument reads todaySalesRouteUrl from the model again.
                                routeToPage("/activity/ComposeWebview") {
                                    withString("url", model.mod.todaySalesRouteUrl)
                                }
                            }
                        })
                    )
                }
            }
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Each dashboard entry gets one cell with weight(1f), so the cells share the row
                // width equally whatever their count.
                model.getDashboardItems().forEach {
                    Column(
                        modifier = Modifier
                            .fantasyClick(onClick = {
                                when(it.title) {
                                    // Taps are matched by comparing the cell's title with each
                                    // type's dashboard text. A title matching none of the three
                                    // does nothing. If two types returned the same text, the first
                                    // matching branch would win.
                                    SaleSuggestSaleType.商品.getHomeDashBoardText() -> onClick.invoke(SaleSuggestSaleType.商品)
                                    SaleSuggestSaleType.客户.getHomeDashBoardText() -> onClick.invoke(SaleSuggestSaleType.客户)
                                    SaleSuggestSaleType.区域.getHomeDashBoardText() -> onClick.invoke(SaleSuggestSaleType.区域)
                                }
                            })
                            .background(CustomColors.white.copy(0.2f), RoundedCornerShape(10.dp))
                            .padding(horizontal = 5.dp, vertical = 10.dp)
                            .weight(1f),
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(3.dp),
                        ) {
                            // Each cell shows its icon and title on one line, with value and
                            // subValue pushed to opposite ends of the next line.
                            Icon(id = it.icon)
                            Text(it.title, style = XMFont.f13.white)
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            Text(it.value, style = XMFont.f16.boldMedium.white)
                            Text(it.subValue, style = XMFont.f12.white)
                        }
                    }
                }
            }
        }
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Each yingshou entry becomes an equal-width cell. A tap routes with it.routerUrl
            // directly, without the emptiness check used for the sales figures.
            model.getYingshouItems().forEach {
                Column(
                    modifier = Modifier
                        .fantasyClick(onClick = {
                            routeToPage("/activity/ComposeWebview") {
                                withString("url", it.routerUrl)
                            }
                        })
                        .background(
                            Brush.horizontalGradient(listOf(Color(0xFFFFEDDE), Color(0xFFFAE6D6).copy(0.38f))),
                            RoundedCornerShape(10.dp)
                        )
                        .padding(10.dp)
                        .weight(1f),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Text(it.title, style = XMFont.f14.f3c)
                    Text(it.value, style = XMFont.f16.boldMedium)
                }
            }

        }
    }
}


/**
 * Special-zone card: title row with a link to the full report, the monthly
 * sales summary and the warehouse table.
 */
@Composable
internal fun zhuanQu(
    model: SaleSuggestHomeViewModel = viewModel(),
) {
    // The zone is its own card with two parts: a title block and the warehouse table.
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        modifier = Modifier
            .addCard()
            .padding(10.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(3.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the title pair take the free width, which pushes the full-report
                // link to the right edge.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    modifier = Modifier
                        .weight(1f),
                ) {
                    Text("统舱统配专区", style = XMFont.f16.boldMedium)
                    Text("取统配商业系统数据", style = XMFont.f14.f3c)
                }
                // The link passes wareHouse?.routeUrl as the url, so the value is null when no
                // warehouse is loaded.
                Row(
                    modifier = Modifier
                        .fantasyClick {
                            routeToPage("/activity/ComposeWebview") {
                                withString("url", model.wareHouse?.routeUrl)
                            }
                        },
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("完整报表", style = XMFont.f14.f3c)
                    Icon(
                        R.drawable.arrow_gray_right,
                    )
                }
            }

            // Only the amount span is coloured with CustomColors.main. For example,
            // monthSalesAmount "12313" renders as "本月销售概览 ¥12313" with "¥12313" in the main
            // colour. A null amount leaves "¥" alone in that colour.
            Text(style = XMFont.f14, text = buildAnnotatedString {
                append("本月销售概览 ")
                withStyle(
                    SpanStyle(
                        color = CustomColors.main
                    )
                ) {
                    append("¥${model.wareHouse?.monthSalesAmount ?: ""}")
                }
            })
        }

        Column(
            verticalArrangement = Arrangement.Top
        ) {
            // Header row with four columns, drawn in the main colour at 0.2 and 0.1 alpha; the cells
            // come from the shared header lambda.
            XMTableRow(
                CustomColors.main.copy(0.2f),
                CustomColors.main.copy(0.1f),
                true,
                4,
                ComposableSingletons_SaleSuggestHomeViewKt.wareHouseHeaderCell
            )
            // One table row per warehouse. A null wareHouse or a null list draws no rows here.
            model.wareHouse?.list?.forEach {
                XMTableRow(
                    columnCount = 4
                ) { index ->
                    when (index) {
                        // Column 0 holds the underlined warehouse name, and a tap is handled by
                        // WareHouseItemClick for that entry. Its width comes from tabRowWidth()
                        // with no argument, unlike the fixed widths of the other columns.
                        0 -> {
                            Text(
                                modifier = tabRowWidth()
                                    .fantasyClick(onClick = WareHouseItemClick(it)),
                                style = XMFont.f14.underline, text = it.wareHouseName ?: ""
                            )
                        }

                        // The fixed widths 60, 60 and 95 used by columns 1 to 3 match the width
                        // list given to XMTableRowEmpty below.
                        1 -> {
                            Text(
                                modifier = tabRowWidth(60),
                                style = XMFont.f14,
                                text = it.prodCount ?: ""
                            )
                        }

                        2 -> {
                            Text(
                                modifier = tabRowWidth(60),
                                style = XMFont.f14.alignEnd,
                                text = it.outOrderQuantity ?: ""
                            )
                        }

                        // Null amounts still print the prefix, so the cell then reads just "￥".
                        3 -> {
                            Text(
                                modifier = tabRowWidth(95),
                                style = XMFont.f14.alignEnd,
                                text = "￥" + (it.outOrderAmount ?: "")
                            )
                        }
                    }
                }
            }
            // The placeholder row appears when wareHouse is null, when its list is null, or when
            // the list is empty. All three cases make the condition true.
            if (model.wareHouse?.list == null || model.wareHouse?.list?.isEmpty() == true) {
                // The width list mirrors the data columns. Index 0 stands for the first column,
                // and 60, 60 and 95 are the other three.
                XMTableRowEmpty(listOf(0, 60, 60, 95))
            }
        }
    }
}


/**
 * Card listing this month's product sales: a title, a header row with three titled columns, an
 * empty placeholder when needed, and one row per entry in vm.items. It reads the same items list
 * that SaleSuggestHomeView pages through.
 */
@Composable
fun saleList(
    vm: SaleSuggestHomeViewModel = viewModel()
) {

    Column(
        modifier = Modifier
            .addCard()
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start

    ) {
        Text(
            text = "本月商品销售概览",
            style = XMFont.f16.boldMedium,
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // No column count is passed, so the row uses XMTableRow's default. The title lambda
            // maps indexes 0 to 2 to labels and gives any other index an empty label.
            XMTableRow (
                CustomColors.main.copy(alpha = 0.2f),
                CustomColors.main.copy(alpha = 0.1f),
                showTopLine = true,
                itemContent = {
                    val title = when (it) {
                        0 -> "商品名称"
                        1 -> "销量"
                        2 -> "销售金额"
                        else -> ""
                    }
                    Text(
                        text = title,
                        style = XMFont.f14,
                        modifier = Modifier.padding(5.dp)
                    )
                }
            )
            // The placeholder is drawn when there are no items, and also always in inspection
            // mode. A preview with mock items therefore shows the empty row above the filled rows.
            if (vm.items.isEmpty() || LocalInspectionMode.current) {
                // The widths 0, 30 and 87 match the unweighted name column and the 30dp and 87dp
                // widths set on columns 1 and 2.
                XMTableRowEmpty(listOf(0, 30, 87))
            }
            vm.items.forEach { data ->
                XMTableRow { columnIndex ->
                    when (columnIndex) {
                        // A missing product name falls back to a single space. The underlined name
                        // is the tap target, handled by SaleSuggestSaleListAction for this row.
                        0 -> {
                            Text(
                                text = data.prodName ?: " ",
                                style = XMFont.f14.underline,
                                modifier = Modifier
                                    .fantasyClick(onClick = SaleSuggestSaleListAction(data))
                                    .padding(5.dp)
                                    .weight(1f)
                            )
                        }
                        // A missing sales count also falls back to a single space, inside a fixed
                        // 30dp column.
                        1 -> {
                            Text(
                                text = data.salesNum ?: " ",
                                style = XMFont.f14,
                                modifier = Modifier
                                    .padding(5.dp)
                                    .width(30.dp)
                                    
                            )
                        }
                        2 -> {
                            // The amount and the month-over-month change sit on two lines, and
                            // only the second line takes data.color. For example, salesAmount
                            // "100" with change "+5%" gives "¥100" followed by a newline and "+5%"
                            // in that colour. Null values leave just "¥" and an empty second line.
                            val text = buildAnnotatedString {
                                append("¥"+(data.salesAmount ?: ""))
                                withStyle(style = SpanStyle(color = data.color)) {
                                    append("\n" + (data.monthOverMonthChange ?: ""))
                                }
                            }
                            Text(
                                text = text,
                                style = XMFont.f14.alignEnd, // 是否需要右对齐
                                modifier = Modifier
                                    .padding(5.dp)
                                    .width(87.dp)
                            )
                        }

                    }
                }
            }
        }
    }

}


// Preview of the home screen filled with mock sales and warehouse data.
@Preview
@Composable
private fun _preview(){
    // The preview frame is given empty content, and the real screen is composed after it.
    PreviewScreen(content = {
    })
    // The initializer fills the model before the first composition, so every section has data
    // without a network request.
    val model = viewModel<SaleSuggestHomeViewModel>(
        initializer = {
            SaleSuggestHomeViewModel().apply {
                mod = ThisMonthSalesData.mock
                isManager = true
                isShowAll = true
                // Three warehouses named 仓库1 to 仓库3. Their counts and amounts are random ints
                // turned into strings, so they can be negative and change on every preview render.
                wareHouse = WareHouseResult(
                    monthSalesAmount = "12313",
                    list = (1..3).map { WareHouseModel(wareHouseName = "仓库${it}", outOrderAmount = Random.nextInt().toString(),
                        prodCount = Random.nextInt().toString(),
                        outOrderQuantity =  Random.nextInt().toString(),) }.toMutableList()
                )
                // Ten identical copies of the same mock row fill the sale list.
                items.addAll((1..10).map { ThisMonthSalesRowData.mock })
            }
        }
    )
    // The view resolves the same view model itself from the store owner.
    SaleSuggestHomeView {}
}
