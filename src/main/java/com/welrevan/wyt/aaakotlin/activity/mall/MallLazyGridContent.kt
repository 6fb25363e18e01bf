/*
 * Renders the mall's second-level category entries as lazy grid cells, one for each entry of the
 * view model's secondList. The class is itself a LazyGridScope lambda, so it can be passed
 * wherever grid content is expected. Each cell reads isSelected to choose a white background, red
 * text and a red start bar over a transparent background with gray text. A tap hands the entry's
 * position back to the view model's clickSecond.
 */
package com.welrevan.wyt.aaakotlin.activity.mall

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class MallLazyGridContent(private val vm: MallViewModel) : (LazyGridScope) -> Unit {
        override fun invoke(_items: LazyGridScope) {
            // No key is supplied, so cells are identified by their position in secondList.
            _items.items(vm.secondList) { item ->
                    Box(modifier = Modifier
                        .background(
                            if (item.isSelected) Color.White else Color.Transparent
                        )
                        .clickable {
                            // The position is looked up with indexOf when the tap happens rather
                            // than captured up front, so it follows the list's current order. It
                            // resolves to the first entry equal to item.
                            vm.clickSecond(vm.secondList.indexOf(item))
                        },
                        contentAlignment = Alignment.CenterStart) {
                        Text(modifier = Modifier
                            .padding(8.dp, 0.dp)
                            .fillMaxWidth(),
                            text = item.typeName,
                            color = if (item.isSelected) Color.Red else Color.Gray,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.ExtraBold,
                            textAlign = TextAlign.Center)
                        // The marker is drawn only for the selected entry. Box stacks it over the
                        // text at the start edge; the text's 8dp horizontal padding leaves room
                        // for the 3dp-wide bar.
                        if (item.isSelected) {
                            Box(
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .size(3.dp, 13.dp)
                                    .background(Color.Red)
                            )
                        }
                    }
            }
        }
    }
