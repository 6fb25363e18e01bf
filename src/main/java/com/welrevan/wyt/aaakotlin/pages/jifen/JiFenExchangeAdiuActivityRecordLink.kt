/*
 * Renders a clickable text link that opens the record page through routeToPage.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.main
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * The RowScope receiver means this can only be called where a row scope is in effect, such as the
 * navigation bar's trailing content lambda.
 */
val JiFenExchangeAdiuActivityRecordLink : @Composable (RowScope.() -> Unit) = {
    Text(modifier = Modifier.fantasyClick{
        routeToPage("/activity/JiFenExchangeAdiuRecord")
    }, text = "审核记录", style = XMFont.f14.main)
}
