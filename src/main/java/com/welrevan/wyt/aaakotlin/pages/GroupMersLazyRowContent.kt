package com.welrevan.wyt.aaakotlin.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.GroupItemModel

/**
 * GroupMersRowContent builds the items. This row only adds 12 dp padding on every side, 12 dp
 * gaps between items and the CustomColors.bg background.
 */
@Composable
fun GroupMersLazyRowContent(
    groups: List<GroupItemModel>,
    onClickItem: (GroupItemModel) -> Unit
) = LazyRow(
    modifier = Modifier.background(CustomColors.bg),
    contentPadding = PaddingValues(12.dp),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    content = GroupMersRowContent(groups, onClickItem)
)
