/*
 * Keeps composable lambdas for a team order screen as object fields, so every use shares one
 * instance.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.team

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyEmptyView

object ComposableSingletonsSearchTeamOrderActivityKt {
    internal val titleText: @Composable () -> Unit = { Text(text = "团队订单", style = XMFont.f18) }

    /**
     * Lazy-list item content for the empty state, pushed 100 dp down from its top and filling the
     * full width.
     */
    internal val emptyItem: @Composable LazyItemScope.() -> Unit = {
        FantasyEmptyView(modifier = Modifier
            .padding(top = 100.dp)
            .fillMaxWidth())
    }

    /**
     * Blank list item that adds 100 dp of empty height wherever it is placed in the list.
     */
    internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(100.dp))
    }
}
