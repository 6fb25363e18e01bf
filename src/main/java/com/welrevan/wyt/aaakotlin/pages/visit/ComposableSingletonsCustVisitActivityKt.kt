package com.welrevan.wyt.aaakotlin.pages.visit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyEmptyView

/**
 * Shared composable lambdas used by CustVisitActivity.
 */
object ComposableSingletonsCustVisitActivityKt {

    // Page title
    internal val pageTitle: (@Composable () -> Unit) = {
        Text(
            text = "拜访客户",
            color = CustomColors.fc1,
            fontSize = 18.sp
        )
    }
    
    // Empty list placeholder
    internal val emptyView: (@Composable LazyItemScope.() -> Unit) = {
        FantasyEmptyView(
            modifier = Modifier
                .padding(top = 100.dp)
                .fillMaxWidth()
        )
    }
}
