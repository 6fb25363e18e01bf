/*
 * Draws the order's logistics card as one lazy-list item: a title, a divider, then one row per
 * transported package that has a transport code. Each row shows the package text, a copy link and
 * a view link. The view model's model is read on every composition. Each row's click handlers are
 * built once per item through remember and handed to fantasyClick.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.pages.components.ndCard

private class OrderDetailItemContent(
    private val vm: OrderDetailViewModel,
) {
    /**
     * Declared as an operator extension on LazyItemScope, so it can be invoked only inside a lazy
     * list item's scope.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // Order matters here: background comes before padding, so the white rounded fill also
        // covers the 10 dp inset around the content.
        val modifier = Modifier
            .ndCard()
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(10.dp)

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "物流详情",
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                color = CustomColors.fc1
            )

            NDLine()
            // Packages whose transportCode is null or empty get no row. If the model or its list
            // is null, the card shows only the title and divider.
            vm.model?.orderPackageTransportList?.filter { !it.transportCode.isNullOrEmpty() }
                ?.forEach { item ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1F) gives this text all the width left after the links and
                        // divider, which keeps the actions at the row's end.
                        Text(
                            modifier = Modifier.weight(1F),
                            text = item.text,
                            fontSize = 14.sp,
                            color = CustomColors.fc1
                        )
                        // Keyed on item, so the same handler survives recomposition and is rebuilt
                        // only when the row's item changes.
                        val copyAction = remember(item) { OrderDetailCopyTransportCode(item) }
                        Text(
                            modifier = Modifier.fantasyClick(onClick = copyAction),
                            text = "复制单号",
                            fontSize = 14.sp,
                            color = Color(0xFF2595E8)
                        )
                        // A 1 × 15 dp box in the line colour acts as a divider between the two
                        // links.
                        Box(
                            modifier = Modifier
                                .background(CustomColors.line)
                                .size(1.dp, 15.dp)
                        )
                        val viewAction = remember(item) { OrderDetailTrackClick(item) }
                        Text(
                            modifier = Modifier.fantasyClick(onClick = viewAction),
                            text = "查看",
                            fontSize = 14.sp,
                            color = CustomColors.main
                        )
                    }
                }

        }
    }
}
