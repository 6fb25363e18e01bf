/*
 * Fills a LazyListScope with one clickable, rounded white row per BusinessRange in listState, each
 * showing a selection icon and the item's name. The list is read once per invoke to build the
 * rows. Each row's click writes a reordered list back into the same MutableState.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.BusinessRange

private class ChooseRangeSheetContent(
    private val listState: MutableState<List<BusinessRange>>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val list = readRangeList(listState)
        val state = listState
        // An empty list adds no rows.
        scope.items(list) { item ->
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .fantasyClick {
                        // Reads the state again at click time instead of reusing list, so the
                        // reorder starts from the latest value.
                        val current = readRangeList(state)
                        // False sorts before true, so descending moves items equal to item to the
                        // front, and the stable sort keeps the rest in order: tapping C in [A, B,
                        // C] gives [C, A, B].
                        state.value = current.sortedByDescending { it == item }
                    }
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .padding(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only isChoice == 1 shows the selected icon; any other value shows the unselected
                // one.
                val iconRes = if (item.isChoice == 1) R.drawable.sv_selected
                else R.drawable.sv_unselected
                Icon(iconRes)
                val name = item.custRangeName ?: ""
                Text(
                    text = name,
                    modifier = Modifier.weight(1f),
                    color = CustomColors.fc1,
                    fontSize = 16.sp,
                )
            }
        }
    }
}
