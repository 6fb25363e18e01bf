package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.getBoldMedium
import com.zalrelin.components.extension.getF3c
import com.zalrelin.components.extension.getWhite
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.XMOnlySelf
import com.welrevan.wyt.aaakotlin.pages.components.addCard
import com.welrevan.wyt.aaakotlin.tools.routeToPage

// Header of the sale suggestion home view: the search row, the manager-only switch,
// the monthly and today sales figures, the dashboard cells and the yingshou cells.
@Composable
private fun header(
    model: SaleSuggestHomeViewModel = viewModel(),
    onClick : (SaleSuggestSaleType) -> Unit
) {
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
            Row(
                modifier = Modifier
                    .fantasyClick(action = {})
                    .background(Color(0xFFF7F8FC), CircleShape)
                    .padding(horizontal = 10.dp, vertical = 5.dp)
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(5.dp)
            ) {
                Icon(resId = R.drawable.gray_search, color = CustomColors.fc3)
                Text("搜索", style = getF3c(XMFont.f14))
            }
            // The only-self switch appears only for managers; other users get the search field
            // alone in this row.
            if (model.isManager()) {
                XMOnlySelf(model.onlySelf) {
                    // onlySelf is assigned before refresh() so that the reload uses the new switch
                    // value.
                    model.onlySelf = it
                    model.refresh()
                }
            }

        }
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
                    style = getWhite(XMFont.f16))
                Icon(resId = R.drawable.help_icon, color = CustomColors.white, modifier = Modifier.fantasyClick(action = {}))
            }
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // A null amount renders as a bare "¥" instead of the text "null".
                Text("¥${model.mod.thisMonthSalesAmount ?: ""}",
                    style = getWhite(getBoldMedium(XMFont.f22)),
                    modifier = Modifier.fantasyClick(action = {
                        val text = model.mod.thisMonthSalesAmount
                        if (!text.isNullOrEmpty()) {
                            // Navigation happens only when the monthly amount is non-empty, but
                            // the URL passed is thisMonthSalesRouteUrl, which is not checked here.
                            routeToPage("/activity/ComposeWebview") {
                                it.withString("url", model.mod.thisMonthSalesRouteUrl)
                            }
                        }
                    })
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Text("今日", style = getWhite(XMFont.f14))
                    Text("+¥${model.mod.todaySalesAmount ?: ""}",
                        style = getWhite(XMFont.f14),
                        modifier = Modifier.fantasyClick(action = {
                            val text = model.mod.todaySalesRouteUrl
                            if (!text.isNullOrEmpty()) {
                                // Here the check is on todaySalesRouteUrl itself, so a today
                                // amount with no route URL is shown but does not navigate.
                                routeToPage("/activity/ComposeWebview") {
                                    it.withString("url", model.mod.todaySalesRouteUrl)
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
                // Each cell takes weight(1f), so cells share the row width equally; with three
                // cells each gets a third of the width left after two 10dp gaps.
                model.dashboardItems.forEach {
                    Column(
                        modifier = Modifier
                            .fantasyClick(action = {
                                when(it.title) {
                                    // Dashboard cells are matched to a sale type by their
                                    // displayed title; a title equal to none of the three
                                    // homeDashBoardText values makes the click do nothing.
                                    SaleSuggestSaleType.商品.homeDashBoardText -> onClick.invoke(SaleSuggestSaleType.商品)
                                    SaleSuggestSaleType.客户.homeDashBoardText -> onClick.invoke(SaleSuggestSaleType.客户)
                                    SaleSuggestSaleType.区域.homeDashBoardText -> onClick.invoke(SaleSuggestSaleType.区域)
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
                            Icon(resId = it.icon)
                            Text(it.title, style = getWhite(XMFont.f13))
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            Text(it.value, style = getWhite(getBoldMedium(XMFont.f16)))
                            Text(it.subValue, style = getWhite(XMFont.f12))
                        }
                    }
                }
            }
        }
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Same equal-weight layout as the dashboard cells; the number of cells follows
            // yingshouItems, and an empty list leaves an empty row.
            model.yingshouItems.forEach {
                Column(
                    modifier = Modifier
                        .fantasyClick(action = {
                            routeToPage("/activity/ComposeWebview") { postcard ->
                                postcard.withString("url", it.routeUrl)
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
                    Text(it.title, style = getF3c(XMFont.f14))
                    Text(it.value, style = getBoldMedium(XMFont.f16))
                }
            }

        }
    }
}
