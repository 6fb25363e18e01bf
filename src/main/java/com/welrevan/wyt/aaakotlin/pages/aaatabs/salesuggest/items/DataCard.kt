/*
 * Draws one sales data card: a white rounded box holding a header, a table and, when more data
 * exists, a footer link. The column widths, titles and first-column line setting come from
 * dxCardType, the header figures from result, and the rows from items, each turned into texts by
 * texts(dxCardType). Which table body appears depends on state. Tapping a row with a non-empty
 * routeUrl opens it in the web view page, and tapping the footer calls lookMore.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.ContentState
import com.welrevan.wyt.aaakotlin.data.DxCardType
import com.welrevan.wyt.aaakotlin.data.SaleDataModel
import com.welrevan.wyt.aaakotlin.data.SaleDataResult
import com.welrevan.wyt.aaakotlin.pages.components.saleSuggestBorder
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * state defaults to Loading, so a caller that passes no state sees placeholder rows, never items.
 */
@Composable
fun DataCard(
    style: DataCardStyle = DataCardStyle.Default,
    dxCardType: DxCardType,
    result: SaleDataResult?,
    items: List<SaleDataModel>,
    state : ContentState = ContentState.Loading,
    headRightView: @Composable () -> Unit = {},
    lookMore: () -> Unit,
) {
    Column {
        Box(
            modifier = Modifier
                .then(
                    when (style) {
                        // The style picks the outline: Default uses saleSuggestBorder, and
                        // FlowData uses a 4dp shadow with the same 10dp corner radius. Both come
                        // before clip in the chain, so clip does not cut them off.
                        DataCardStyle.Default -> Modifier.saleSuggestBorder()
                        DataCardStyle.FlowData -> Modifier.shadow(
                            4.dp,
                            RoundedCornerShape(10.dp),
                            ambientColor = CustomColors.CCCCCC,
                            spotColor = CustomColors.CCCCCC,
                        )
                    }
                )
                .clip(RoundedCornerShape(10.dp))
                .background(Color.White)
                .fillMaxWidth()
        ) {
            // A null result gives the header empty strings, so the header still renders while data
            // is loading.
            DataCardHeaderView(
                style,
                dxCardType.headTitle,
                result?.numberString ?: "",
                result?.rateDesc ?: "",
                headRightView,
            )

            Column {
                // Box stacks its children, so the header is drawn over this column. The extra 42dp
                // top padding adds to the 10dp vertical padding, giving 52dp above the title row
                // and 10dp below the last row.
                Column(
                    modifier = Modifier
                        .padding(vertical = 10.dp)
                        .padding(top = 42.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {

                    // The title row is drawn in every state, so the column headings stay visible
                    // while loading or when empty.
                    TableRow(
                        fontWeight = null,
                        color = CustomColors.fc3,
                        widths = dxCardType.widths,
                        texts = dxCardType.tableTitles,
                    )

                    // Any other ContentState value falls to else and shows only the title row.
                    when (state) {
                        ContentState.Loading -> {
                            TableRowLoading(widths = dxCardType.widths)
                        }
                        ContentState.Empty -> {
                            TableRowEmpty(dxCardType.widths)
                        }
                        ContentState.Content -> {
                            // The mapped list keeps the order and size of items, so index looks up
                            // the model of the tapped row.
                            items.map { item -> item.texts(dxCardType) }.forEachIndexed { index, s ->
                                TableRow(
                                    widths = dxCardType.widths,
                                    texts = s,
                                    text0Line = dxCardType.index0TextLine,
                                    modifier = Modifier.fantasyClick {
                                        val model = items[index]
                                        // A row whose routeUrl is null or empty is still
                                        // clickable, but a tap does nothing.
                                        if(!model.routeUrl.isNullOrEmpty()){
                                            routeToPage("/activity/ComposeWebview"){
                                                withString("url", model.routeUrl)
                                            }
                                        }
                                    }
                                )
                            }
                        }
                        else -> {}
                    }
                }
                // The code subtracts 5 from totalSize. For example, a totalSize of 12 gives 7 and
                // shows the footer. A null result, or a totalSize of 5 or less, gives 0 or less
                // and shows an 8dp spacer instead.
                val lookSize = (result?.totalSize ?: 0) - 5
                if (lookSize <= 0) {
                    Spacer(modifier = Modifier.height(8.dp))
                } else {
                    Box(
                        modifier = Modifier
                            .fantasyClick { lookMore() }
                            .background(CustomColors.main.copy(alpha = 0.1f))
                            .fillMaxWidth()
                            .height(32.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            // The label shows lookSize, the same count that decided whether the
                            // footer appears.
                            Text(text = "查看剩余${lookSize}个数据", color = CustomColors.main, fontSize = 14.sp)
                            Icon(R.drawable.sv_arrow_right, tint = CustomColors.main)
                        }
                    }
                }
            }

        }
        // This 5dp gap sits outside the rounded box, below the card.
        Spacer(modifier = Modifier.height(5.dp))
    }
}
