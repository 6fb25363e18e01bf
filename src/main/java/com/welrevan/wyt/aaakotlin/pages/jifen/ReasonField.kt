/*
 * Shows an editor for the rejection reason that reads from and writes to detailVM.reason. The view
 * model is the only holder of the text, and every edit is written straight back to it. The
 * existing 50-character limit truncates the input rather than rejecting it: a 60-character paste
 * keeps its first 50 characters.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.alignCenter
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyBaseTextField

@Composable
internal fun ReasonField(
    detailVM: JiFenExchangeAdiuDetailViewModel
) {
    val reason = detailVM.reason
    FantasyBaseTextField(
        value = reason,
        // Reason text is capped at 50 characters
        onValueChange = { detailVM.reason = it.take(50) },
        modifier = Modifier
            .background(CustomColors.bg, RoundedCornerShape(10.dp))
            .padding(4.dp, 10.dp)
            .fillMaxWidth(),
        placeholder = "请填写驳回理由",
        contentAlignment = Alignment.Center,
        textStyle = XMFont.f14.alignCenter
    )
}
