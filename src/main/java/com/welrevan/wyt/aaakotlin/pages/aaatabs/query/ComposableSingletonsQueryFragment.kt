/*
 * Keeps the query screen's list footer and navigation bar pieces as composable lambdas stored once
 * in a single object, so every caller reuses the same lambda instance instead of building a new
 * one on each recomposition. None of them holds state. The only behaviour beyond layout is the
 * settings icon's click, which routes to a web view page.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.query

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.ProjectConfig
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.tools.screenWith
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * The vals are created once, on first access to the object. Their receiver types (LazyItemScope,
 * RowScope) limit where each lambda can be invoked: inside a lazy list item or inside a row.
 */
internal object ComposableSingletons_QueryFragmentKt {

    // Bottom spacing of the warning list
    internal val listBottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(50.dp))
    }

    // Settings button in the navigation bar, opens the settings web page
    internal val settingsButton: @Composable RowScope.() -> Unit = {
        Icon(
            id = R.drawable.guwang_setting,
            modifier = Modifier.fantasyClick(
                onClick = { routeToPage("/activity/ComposeWebview") {
                    // The URL comes from ProjectConfig and goes to the web view route under the
                    // "url" key, which the target page reads.
                    withString("url", ProjectConfig.spiderSettingUrl)
                } },
            ),
            tint = CustomColors.main,
        )
    }

    // Navigation bar title
    internal val titleText: @Composable () -> Unit = {
        Text(
            text = "挂网告警",
            modifier = Modifier.widthIn(max = (screenWith * 0.8).dp),
            color = CustomColors.fc1,
            fontSize = 18.sp,
        )
    }
}
