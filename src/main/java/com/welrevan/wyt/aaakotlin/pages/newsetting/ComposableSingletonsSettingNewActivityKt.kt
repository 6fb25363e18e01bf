package com.welrevan.wyt.aaakotlin.pages.newsetting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zalrelin.components.extension.compose.Icon

import com.welrevan.wyt.R

/**
 * The weight-1 spacer takes all leftover width, so the arrow always sits at the row's end.
 */
internal object ComposableSingletonsSettingNewActivityKt{
    /**
     * Pushes a gray right arrow to the end of the row.
     */
    val rowEndArrow : @Composable RowScope.() -> Unit = {
        Spacer(modifier = Modifier.weight(1f))
        Icon(R.drawable.arrow_gray_right)
    }
}
