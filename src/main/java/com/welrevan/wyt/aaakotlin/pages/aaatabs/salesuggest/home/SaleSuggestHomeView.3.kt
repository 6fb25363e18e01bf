package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.alignEnd
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.underline
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.XMTableRow
import com.welrevan.wyt.aaakotlin.components.XMTableRowEmpty
import com.welrevan.wyt.aaakotlin.components.tabRowWidth
import com.welrevan.wyt.aaakotlin.pages.components.addCard
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * Special-zone card: title row with a link to the full report, the monthly
 * sales summary and the warehouse table.
 */
@Composable
private fun zhuanQu(
    model: SaleSuggestHomeViewModel = viewModel(),
) {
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
                // weight(1f) lets the title take the remaining width, which pushes the report link
                // to the end of the row.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    modifier = Modifier
                        .weight(1f),
                ) {
                    Text("统舱统配专区", style = XMFont.f16.boldMedium)
                    Text("取统配商业系统数据", style = XMFont.f14.f3c)
                }
                Row(
                    modifier = Modifier
                        .fantasyClick {
                            routeToPage("/activity/ComposeWebview") {
                                // reportUrl is passed through even when wareHouse or the URL is
                                // null.
                                it.withString("url", model.wareHouse?.reportUrl)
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

            Text(style = XMFont.f14, text = buildAnnotatedString {
                append("本月销售概览 ")
                withStyle(
                    SpanStyle(
                        color = CustomColors.main
                    )
                ) {
                    // A null amount still renders the currency sign followed by an empty string.
                    append("¥${model.wareHouse?.monthSalesAmount ?: ""}")
                }
            })
        }

        Column(
            verticalArrangement = Arrangement.Top
        ) {
            // Header row with four columns, drawn in the main colour at 0.2 and 0.1 alpha.
            XMTableRow(
                CustomColors.main.copy(0.2f),
                CustomColors.main.copy(0.1f),
                true,
                4
            ) {
                // Every header cell gets an empty Text because the lambda ignores the index.
                Text("")
            }
            model.wareHouse?.list?.forEach {
                XMTableRow(
                    weights = 4
                ) { index ->
                    when (index) {
                        0 -> {
                            Text(
                                modifier = tabRowWidth()
                                    .fantasyClick {
                                        routeToPage("/activity/ComposeWebview")
                                    },
                                style = XMFont.f14.underline, text = it.wareHouseName ?: ""
                            )
                        }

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
            // The placeholder row is shown when the list is null or empty. Its widths 0, 60, 60
            // and 95 mirror the data cells below (tabRowWidth(), then 60, 60 and 95), so change
            // both together.
            if (model.wareHouse?.list == null || model.wareHouse?.list?.isEmpty() == true) {
                XMTableRowEmpty(listOf(0, 60, 60, 95))
            }
        }
    }
}
