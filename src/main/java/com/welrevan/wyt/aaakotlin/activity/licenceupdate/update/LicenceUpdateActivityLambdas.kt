/*
 * Composable lambdas for the licence update screen: a top bar, an empty column header slot and a
 * blank list item. navigationBar hands navigationBarActions to FantasyNormalNavigationBar as its
 * right-side view, so the bar shows a tappable text link beside its title.
 */
package com.welrevan.wyt.aaakotlin.activity.licenceupdate.update

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors

import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar
import com.welrevan.wyt.aaakotlin.tools.routeToPage

// Navigation bar action that opens the update history list
internal val navigationBarActions: @Composable RowScope.() -> Unit = {
    Text(
        "更新记录",
        fontSize = 14.sp,
        color = CustomColors.main,
        modifier = Modifier.fantasyClick {
            // Runs only when the text is tapped, because it sits inside the fantasyClick handler.
            routeToPage("/activity/LicenceUpdateQueryList")
        }
    )
}

/**
 * Puts navigationBarActions in the bar's right slot.
 */
internal val navigationBar: @Composable () -> Unit = {
    FantasyNormalNavigationBar(
        title = "资质更新",
        rightView = navigationBarActions
    )
}

/**
 * Emits nothing, so any column that uses it gains no content.
 */
internal val cellHeaderContent: @Composable ColumnScope.() -> Unit = {

}

/**
 * As a lazy list item, it adds 200 dp of blank scrollable height and draws nothing else.
 */
internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(200.dp))
}
