/*
 * Wraps the Material Scaffold, passing the bars, floating button and background straight through.
 * The page content and a loading layer are stacked in one full-size Box.
 */
package com.welrevan.wyt.aaakotlin.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyLoading

/**
 * 页面骨架：顶部默认是带返回键和 title 的导航栏（无 onBack 时返回键关闭当前页面），内容在导航栏下方竖排，
 * 收到的 PaddingValues 只含底栏高度；isLoading 时在内容上盖一层加载中。
 */
@Composable
fun FantasyScaffold(
    modifier: Modifier = Modifier,
    title: String = "",
    onBack: (() -> Unit)? = null,
    topBar: @Composable () -> Unit = { FantasyNormalNavigationBar(backAction = onBack, title = title) },
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    backgroundColor: Color = CustomColors.bg,
    isLoading: Boolean = false,
    content: @Composable (PaddingValues) -> Unit
) {
    // The modifier applies to the whole Scaffold, not to the content area.
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        floatingActionButton = floatingActionButton,
        backgroundColor = backgroundColor
    ) { paddingValues ->
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize()) {
                // The padding is passed to content but not applied here, so each page decides
                // whether to use it.
                content(paddingValues)
            }
            // Drawn after the Column, so it sits above the content. Whether it shows anything
            // depends on the flag FantasyLoading receives.
            FantasyLoading(isLoading)
        }
    }
}
