package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.pages.components.addCard
import com.welrevan.wyt.aaakotlin.tools.routeToPage

// This part of the sale suggestion home view shows the data warning section: a card
// with a title, an expand/collapse toggle for managers, and the grouped warning cells.
@Composable
fun dataWarning(
    model: SaleSuggestHomeViewModel = viewModel<SaleSuggestHomeViewModel>()
) {
    // This is a list of rows, each a list of cells. If it is empty, the card shows only the
    // header.
    val dataWarnings = model.dataWarningItems

    // animateContentSize lets the card resize smoothly when the toggle changes how many rows are
    // listed.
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
            // The spacer pushes the toggle to the right edge.
            Spacer(modifier = Modifier.weight(1f))
            // The toggle is shown only to managers who are not in onlySelf mode. Everyone else
            // sees the items with isShowAll left as it is.
            if (model.isManager() && !model.onlySelf) {
                Row(
                    modifier = Modifier.fantasyClick{
                        // This only flips the flag. Which rows appear is left to
                        // model.dataWarningItems.
                        model.isShowAll = !model.isShowAll
                    },
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (model.isShowAll) {
                        Text(text = "收起部分预警项", style = XMFont.f14.f3c)
                        Icon(
                            resId = R.drawable.arrow_down,
                            tint = CustomColors.fc3.copy(alpha = 0.6f)
                        )
                    } else {
                        Text(text = "展开全部预警项", style = XMFont.f14.f3c)
                        // The same arrow_down drawable is used in both states. Only the 180°
                        // rotation here tells collapsed from expanded.
                        Icon(
                            resId = R.drawable.arrow_down,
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
                // Every cell takes weight(1f), so cells in a row share its width equally. A row
                // with fewer cells gets wider cells rather than leaving a gap.
                items.forEach { data ->
                    Column(
                        modifier = Modifier
                            .fantasyClick {
                                // The cell's url is passed under the "url" key to the web view
                                // route.
                                routeToPage("/activity/ComposeWebview") {
                                    it.withString("url", data.url)
                                }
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
                                resId = data.icon,
                                tint = CustomColors.fc3
                            )
                            Text(text = data.title, style = XMFont.f14.f3c)
                        }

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
