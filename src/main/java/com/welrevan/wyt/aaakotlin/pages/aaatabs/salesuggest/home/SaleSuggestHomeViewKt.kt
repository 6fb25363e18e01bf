/*
 * Holds the reusable composable lambdas for the sale suggestion home list and defines the data
 * warning card. Four of the item lambdas put a 10dp spacer above one section, and the last adds
 * only trailing space. The header-cell lambdas turn a column index into a label, a width and an
 * alignment. dataWarning reads its rows and toggle state from the shared SaleSuggestHomeViewModel,
 * flips isShowAll on tap and routes each warning cell to a web page.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.main
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.aaakotlin.components.tabRowWidth
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.pages.components.addCard
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * Each lambda is held once as a val, so list builders can pass the same instance instead of
 * building a new one for every item.
 */
internal object ComposableSingletons_SaleSuggestHomeViewKt {
    internal val dataWarningItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(10.dp))
        dataWarning()
    }

    /**
     * zhuanQuItem and previewZhuanQuItem render the same thing: a 10dp gap followed by zhuanQu.
     */
    internal val zhuanQuItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(10.dp))
        zhuanQu()
    }

    internal val previewZhuanQuItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(10.dp))
        zhuanQu()
    }

    internal val saleListItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(10.dp))
        saleList()
    }

    /**
     * Adds 100dp of empty space after the last section so the end of the list can scroll clear of
     * anything drawn over the bottom of the screen.
     */
    internal val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(100.dp))
    }

    /**
     * The Int is the column index and must be 0 to 3, because listOf(...)[it] throws for any other
     * value before the modifier is built.
     */
    internal val wareHouseHeaderCell: @Composable RowScope.(Int) -> Unit = {
        Text(
            text = listOf("仓库", "出库品规", "出库订单", "出库金额")[it],
            modifier = Modifier.then(when (it) {
                // Column 0 calls tabRowWidth with no argument, columns 1 and 2 pass 60, and column
                // 3 passes 95.
                0 -> tabRowWidth()
                1 -> tabRowWidth(60)
                2 -> tabRowWidth(60)
                3 -> tabRowWidth(95)
                else -> Modifier
            }),
            style = XMFont.f14.boldMedium.main.let { textStyle ->
                when (it) {
                    // Only the last column, the outbound amount, is end-aligned so the amounts
                    // line up on the right; the others start-align.
                    3 -> textStyle.copy(textAlign = TextAlign.End)
                    else -> textStyle.copy(textAlign = TextAlign.Start)
                }
            },
        )
    }

    /**
     * The index must be 0 to 2; the label lookup throws for any other value.
     */
    internal val productHeaderCell: @Composable RowScope.(Int) -> Unit = {
        Text(
            text = listOf("商品名称", "数量", "金额/环比")[it],
            modifier = Modifier
                .padding(5.dp)
                .then(
                    when (it) {
                        // Padding comes before width, so each fixed column takes its width plus
                        // 10dp: 40dp for quantity and 97dp for amount. The name column's weight
                        // fills whatever is left.
                        0 -> Modifier.weight(1f)
                        1 -> Modifier.width(30.dp)
                        2 -> Modifier.width(87.dp)
                        else -> Modifier
                    }
                ),
            style = XMFont.f14.boldMedium.main.let { textStyle ->
                when (it) {
                    // The amount/period-change column is end-aligned to match the numbers below
                    // it; the others start-align.
                    2 -> textStyle.copy(textAlign = TextAlign.End)
                    else -> textStyle.copy(textAlign = TextAlign.Start)
                }
            },
        )
    }

    internal val emptyColumnContent: @Composable ColumnScope.() -> Unit = {}
}


// This part of the sale suggestion home view shows the data warning section: a card
// with a title, an expand/collapse toggle for managers, and the grouped warning cells.
@Composable
fun dataWarning(
    model: SaleSuggestHomeViewModel = viewModel<SaleSuggestHomeViewModel>()
) {
    // Each element is one row of warning cells, and each cell supplies an icon, a title and a
    // value.
    val dataWarnings = model.getDataWarningItems()

    // animateContentSize comes first so the whole card animates its height when the rendered rows
    // change, before addCard and the inner padding are applied.
    Column(
        modifier = Modifier
            .animateContentSize()
            .addCard()
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "数据预警", style = XMFont.f16.boldMedium)
            // The weighted spacer pushes the toggle to the right end of the title row.
            Spacer(modifier = Modifier.weight(1f))
            // The toggle appears only for managers who are not limited to their own data; other
            // users get the title alone.
            if (model.isManager && !model.onlySelf) {
                Row(
                    modifier = Modifier.fantasyClick{
                        // Flipping the model field makes this composable read the new value and
                        // redraw the label and arrow.
                        model.isShowAll = !model.isShowAll
                    },
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When everything is shown, the label offers to collapse and the arrow is
                    // unrotated. When collapsed, the label offers to expand all and the same arrow
                    // is turned 180 degrees.
                    if (model.isShowAll) {
                        Text(text = "收起部分预警项", style = XMFont.f14.f3c)
                        Icon(
                            id = R.drawable.arrow_down,
                            tint = CustomColors.fc3.copy(alpha = 0.6f)
                        )
                    } else {
                        Text(text = "展开全部预警项", style = XMFont.f14.f3c)
                        Icon(
                            id = R.drawable.arrow_down,
                            modifier = Modifier
                                .rotate(180f),
                            tint = CustomColors.fc3.copy(alpha = 0.6f)
                        )
                    }
                }
            }
        }

        dataWarnings.forEach { items ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Every cell in a row has weight 1f, so cells share the width equally after the
                // 10dp gaps. With two cells, each gets half of the row width minus 5dp.
                items.forEach { data ->
                    Column(
                        modifier = Modifier
                            .fantasyClick {
                                // The click modifier sits before background and padding, so the
                                // whole padded, rounded box responds to taps. The route carries
                                // the tapped item together with the model.
                                routeToPage("/activity/ComposeWebview", config = SaleSuggestDataWarningRoute(data, model))
                            }
                            .background(
                                Color(0xFFEFF2FC),
                                shape = RoundedCornerShape(10.dp)
                            )
                            .padding(10.dp)
                            .weight(1f),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(5.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                id = data.icon,
                                tint = CustomColors.fc3
                            )
                            Text(text = data.title, style = XMFont.f14.f3c)
                        }

                        // The value sits under the icon-and-title line in a larger bold style, so
                        // it is the prominent figure in the cell.
                        Text(
                            text = data.value,
                            style = XMFont.f16.boldMedium,
                        )
                    }
                }
            }

        }
    }
}
