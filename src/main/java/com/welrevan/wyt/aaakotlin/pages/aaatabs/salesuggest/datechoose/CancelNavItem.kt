/*
 * Builds a row-scoped composable slot that shows a short text label whose fantasyClick handler
 * finishes the given activity.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.datechoose

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors

/**
 * When appActivity is null, the safe call turns the click into a no-op while the label still
 * renders.
 */
internal fun CancelNavItem(appActivity: AppCompatActivity?): @Composable RowScope.() -> Unit = {
    Text(
        text = "取消",
        modifier = Modifier.fantasyClick { appActivity?.finish() },
        color = CustomColors.fc1,
        fontSize = 14.sp
    )
}
