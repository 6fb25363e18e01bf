package com.welrevan.wyt.aaakotlin.pages.aaatabs.helpper

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors

// Empty navigation bar actions
private val lambda1: @Composable RowScope.() -> Unit = { }


/**
 * Page title. It is SemiBold, unlike the otherwise matching 18sp title on the dynamic business
 * page.
 */
private val lambda2: @Composable () -> Unit = {
    Text(
        text = "营销助手",
        color = CustomColors.fc1,
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold
    )
}
