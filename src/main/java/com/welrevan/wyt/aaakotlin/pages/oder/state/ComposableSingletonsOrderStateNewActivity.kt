package com.welrevan.wyt.aaakotlin.pages.oder.state

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TabPosition
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar
import com.zalrelin.components.theme.CustomColors

// Shared composable lambdas of the order query page
internal object ComposableSingletonsOrderStateNewActivityKt {

    /**
     * Each lambda is created once in this object and exposed as a static field shared by every
     * caller.
     */
    @JvmField
    val teamOrderLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "团队订单",
            color = CustomColors.fc1,
            fontSize = 14.sp
        )
    }

    @JvmField
    val navigationBar: @Composable () -> Unit = {
        FantasyNormalNavigationBar(title = "订单查询") {
            // teamOrderLabel is a RowScope extension, so it takes the navigation bar's content receiver
            // as its row scope.
            teamOrderLabel(this)
        }
    }

    @JvmField
    val emptyTabIndicator: @Composable (List<TabPosition>) -> Unit = {
    }

    @JvmField
    val emptyContent: @Composable () -> Unit = {
    }
}
