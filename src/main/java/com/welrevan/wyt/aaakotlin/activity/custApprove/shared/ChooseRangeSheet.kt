/*
 * Shows a bottom sheet where the user toggles entries of a business-range list and confirms the
 * choice. The incoming list is copied into remembered state inside the sheet content. Each tap
 * replaces that state with a remapped copy. Only the confirm button hands the edited list to
 * onSelected. readRangeList just returns the current value of a range-list state holder.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.NDFullButton
import com.welrevan.wyt.aaakotlin.data.BusinessRange
import com.welrevan.wyt.aaakotlin.pages.components.BottomSheetView
import com.welrevan.wyt.aaakotlin.tools.screenHeight

// 通用业务范围选择
@Composable
fun ChooseRangeSheet(
    title: String,
    visible: Boolean,
    onVisibleChange: (Boolean) -> Unit,
    businessList: List<BusinessRange>,
    onSelected: (List<BusinessRange>) -> Unit,
) {
    BottomSheetView(visible, onVisibleChange) {
        // The remember has no key, so while this content stays composed, a new businessList from
        // the caller does not reset the local copy.
        var remBusinessList by remember { mutableStateOf(businessList) }
        Box(Modifier.background(Color.White).fillMaxWidth().padding(10.dp)) {
            Text(modifier = Modifier.align(Alignment.Center),
                text = title,
                color = CustomColors.fc1,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium)
            Icon(
                R.drawable.sv_close,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fantasyClick(enableRipple = false) {
                        // Closing here skips onSelected, so toggles made since opening are never
                        // reported to the caller.
                        onVisibleChange(false)
                    }
            )
        }
        // The height cap is 80% of screenHeight, used as dp; with screenHeight 800 the list stops
        // at 640.dp and scrolls beyond that.
        LazyColumn(
            Modifier
                .heightIn(max = (screenHeight * 0.8f).dp),
            contentPadding = PaddingValues(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Taps rebuild the whole list instead of mutating it, and the new list is what
            // triggers recomposition of the rows.
            items(remBusinessList) {
                Box(modifier = Modifier
                    .clickable {
                        // Toggle the selection flag of the tapped entry
                        remBusinessList = remBusinessList.map { data ->
                            if (data == it) {
                                // A nonzero value becomes 0 and 0 becomes 1. Matching uses ==,
                                // which compares by value for a copyable class, so identical
                                // entries flip together.
                                data.copy(isChoice = if (data.isChoice != 0) 0 else 1)
                            } else data
                        }
                    }
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        // Only exactly 1 shows as selected.
                        Icon(if (it.isChoice == 1) R.drawable.sv_selected else R.drawable.sv_unselected)
                        // A null name renders as empty text.
                        Text(it.custRangeName ?: "", color = CustomColors.fc1, fontSize = 16.sp)
                    }
                }
            }
        }
        Box(modifier = Modifier.padding(horizontal = 10.dp).padding(bottom = 10.dp)){
            // The edited list is delivered before the sheet is hidden, so the callback still runs
            // if hiding disposes this content.
            NDFullButton(text = "确定", onClick = {
                onSelected(remBusinessList)
                onVisibleChange(false)
            })
        }
    }
}

/**
 * The range list held by the sheet's state.
 */
internal fun readRangeList(state: MutableState<List<BusinessRange>>): List<BusinessRange> = state.value
