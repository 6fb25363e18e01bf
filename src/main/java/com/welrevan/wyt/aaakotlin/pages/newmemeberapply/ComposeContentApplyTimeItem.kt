/*
 * Builds the lazy-list row that shows when a registration detail was submitted, using its createAt
 * value under the title 申请时间.
 */
package com.welrevan.wyt.aaakotlin.pages.newmemeberapply

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.welrevan.wyt.aaakotlin.activity.flow.items.TitleContentText
import com.welrevan.wyt.cgi.data.NewMemberAuditResult

/**
 * Returns the row as a composable lambda over LazyItemScope instead of drawing it directly, and
 * reads detail.createAt each time that lambda composes. The title column is fixed at titleWidth,
 * so rows built with the same width line up their content. The white background is applied before
 * the 14dp padding, so the padding area is white too.
 */
internal fun ComposeContentApplyTimeItem(detail: NewMemberAuditResult.SupUserRegisterDetail,
    titleWidth: Dp,
    titleColor: Color,
    fontSize: Int): @Composable (LazyItemScope) -> Unit = { itemScope ->
        val title = "申请时间"
        TitleContentText(title,
            detail.createAt,
            titleColor,
            titleModifier = Modifier.width(titleWidth),
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(14.dp),
            fontSize = fontSize)
}
