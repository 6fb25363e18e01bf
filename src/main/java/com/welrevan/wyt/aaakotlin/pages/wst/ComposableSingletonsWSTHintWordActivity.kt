package com.welrevan.wyt.aaakotlin.pages.wst

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.pages.wst.items.WSTHintWordCell

// Shared list item used by the hint word screen's LazyColumn.
internal object ComposableSingletonsWSTHintWordActivityKt {
    /**
     * Stored once here, so every use shares the same lambda instance.
     */
    internal val hintWordCell: @Composable LazyItemScope.() -> Unit = {
        WSTHintWordCell()
    }
}
