/*
 * Renders a fixed section title as a single item in a lazy list, styled with
 * XMFont.f16.boldMedium.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.theme.XMFont

/**
 * Only 5dp of top padding is set here, so the space below the title comes from whatever item
 * follows it.
 */
val JiFenExchangeAdiuDetailActivityDetailTitle : @Composable (LazyItemScope.() -> Unit) = {
    Text(modifier = Modifier.padding(top = 5.dp), text = "兑换积分明细", style = XMFont.f16.boldMedium)
}
