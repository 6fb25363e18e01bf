package com.welrevan.wyt.aaakotlin.pages.aaatabs.dynamicbusiness

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyNavigationBar

private val lambda1: @Composable () -> Unit = {
    Text(text = "动态商机", color = CustomColors.fc1, fontSize = 18.sp)
}


/**
 * Navigation bar whose content slot holds the title text from lambda1.
 */
private val lambda2: @Composable () -> Unit = {
    FantasyNavigationBar {
        lambda1()
    }
}
