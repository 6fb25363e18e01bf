/*
 * Holds fixed composable lambdas for the licence-choosing page. Because they are vals of an
 * object, each use shares one lambda instance instead of building a new one every time it
 * composes.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R

/**
 * 资质文件审批流程 - 选择资质页面部分组件单例
 * see [LicenceChooseLicenceActivity]
 */
object LicenceChooseLicenceActivityComposableSingletons {
    /**
     * copy(alpha = 0.6f) keeps the colour channels of fc3 and only sets its opacity to 60%.
     */
    internal val searchIcon = @Composable { Icon(R.drawable.gray_search, tint = CustomColors.fc3.copy(alpha = 0.6f)) }

    /**
     * The LazyItemScope receiver lets this be passed straight as item content in a lazy list,
     * where it adds 150dp of blank space.
     */
    internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier
                .height(150.dp)
        )
    }
}
