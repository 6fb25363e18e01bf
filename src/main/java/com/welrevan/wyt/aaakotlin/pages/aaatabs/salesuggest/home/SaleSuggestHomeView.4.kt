package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.alignEnd
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.underline
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.aaakotlin.components.XMTableRow
import com.welrevan.wyt.aaakotlin.components.XMTableRowEmpty
import com.welrevan.wyt.aaakotlin.pages.components.addCard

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
            // Header row: column indexes 0 to 2 get titles, and any other index gets an empty
            // title.
            XMTableRow (
                CustomColors.main.copy(alpha = 0.2f),
                CustomColors.main.copy(alpha = 0.1f),
                Tab = true,
                data = {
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
            // In inspection mode the empty row is always drawn, even when items exist. Its widths
            // 0, 30 and 87 match the fixed widths of the sales-count and amount columns below.
            if (vm.items.isEmpty() || LocalInspectionMode.current) {
                XMTableRowEmpty(listOf(0, 30, 87))
            }
            vm.items.forEach { data ->
                XMTableRow { columnIndex ->
                    when (columnIndex) {
                        // The name column takes the width left after the two fixed columns. A null
                        // name shows as a single space.
                        0 -> {
                            Text(
                                text = data.prodName ?: " ",
                                style = XMFont.f14.underline,
                                modifier = Modifier
                                    .fantasyClick {
                                    }
                                    .padding(5.dp)
                                    .weight(1f)
                            )
                        }
                        // Keep the 30.dp width in step with the second width passed to
                        // XMTableRowEmpty.
                        1 -> {
                            Text(
                                text = data.salesNum ?: " ",
                                style = XMFont.f14,
                                modifier = Modifier
                                    .padding(5.dp)
                                    .width(30.dp)
                                    
                            )
                        }
                        // Keep the 87.dp width in step with the third width passed to
                        // XMTableRowEmpty, or the columns stop lining up.
                        2 -> {
                            val text = buildAnnotatedString {
                                // A null amount still shows "¥" on its own. The month-over-month
                                // change goes on a second line, coloured by data.color.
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
