/*
 * Builds the lazy-list row that shows who invited the registrant, using fromSupUserName under the
 * title 邀请人.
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
 * Returns a composable lambda over LazyItemScope that reads detail.fromSupUserName each time it
 * composes. The title column is fixed at titleWidth, so rows given the same width align their
 * content. The background is applied before the 14dp padding, so the padded area is white as well.
 */
internal fun ComposeContentInviterItem(detail: NewMemberAuditResult.SupUserRegisterDetail,
    titleWidth: Dp,
    titleColor: Color,
    fontSize: Int): @Composable (LazyItemScope) -> Unit = { itemScope ->
        val title = "邀请人"
        TitleContentText(title,
            detail.fromSupUserName,
            titleColor,
            titleModifier = Modifier.width(titleWidth),
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(14.dp),
            fontSize = fontSize)
}
