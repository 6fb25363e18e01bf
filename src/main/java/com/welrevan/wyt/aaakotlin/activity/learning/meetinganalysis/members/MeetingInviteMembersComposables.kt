package com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis.members

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zalrelin.components.widget.FantasyEmptyView

// Empty-state list item that fills the whole list area
internal val emptyListItem: @Composable LazyItemScope.() -> Unit = {
    FantasyEmptyView(modifier = Modifier.fillParentMaxSize())
}
