/*
 * Shows an empty-state block, made of an optional image, a centred title and an optional caller
 * slot, placed vertically by weighted spacers in a Column. The String overload only wraps the
 * title in an AnnotatedString and delegates, so both overloads produce the same layout.
 */
package com.zalrelin.components.widget

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.alignCenter
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.R

private val kLambda1: @Composable ColumnScope.() -> Unit = {}

private val kLambda2: @Composable ColumnScope.() -> Unit = {}


/**
 * 数据为空的ui
 */
@Composable
fun FantasyEmptyView(
    @DrawableRes image: Int = R.drawable.empty_default,
    title: String = "暂无内容",
    modifier: Modifier = Modifier.fillMaxSize(),
    bottomView: @Composable ColumnScope.() -> Unit = {},
) {
    // The title is appended with no spans, so it renders exactly as the AnnotatedString overload
    // would render unstyled text.
    FantasyEmptyView(image, buildAnnotatedString { append(title) }, modifier, bottomView)
}

@Composable
fun FantasyEmptyView(
    @DrawableRes image: Int = R.drawable.empty_default,
    title: AnnotatedString,
    modifier: Modifier = Modifier.fillMaxSize(),
    bottomView: @Composable ColumnScope.() -> Unit = {},
) {
    // The weighted spacers share only the height left over after the content, so the modifier must
    // give the Column a bounded height, as the default fillMaxSize does; with 500dp to spare, the
    // top gets 200dp and the bottom 300dp.
    Column(
        modifier = modifier,
        Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // 上下留白按 2:3 分配，内容略偏上
        Spacer(Modifier.weight(2f))
        // image 0 (no resource) shows the title alone
        if (image != 0) Image(
            painter = painterResource(id = image),
            contentDescription = "暂位图",
            modifier = Modifier.padding(bottom = 16.dp),
        )
        // The 32dp horizontal padding keeps long titles wrapping inside the column instead of
        // running to its edges.
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 32.dp),
            style = XMFont.f15.f3c.alignCenter
        )
        // bottomView sits between the title and the lower spacer and runs in ColumnScope, so its
        // items stack under the title and move with the content block when the free space is
        // split.
        bottomView()
        Spacer(Modifier.weight(3f))
    }
}
