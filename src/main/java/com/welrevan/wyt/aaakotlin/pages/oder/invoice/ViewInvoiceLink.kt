/*
 * Renders the underlined "查看" text that opens the invoice on click by handing ViewInvoiceClick to
 * fantasyClick.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.invoice

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import com.zalrelin.components.extension.compose.fantasyClick

/** 点击查看发票的文本按钮 */
internal class ViewInvoiceLink(
    private val item: OrderInvoiceModel.OrderInvoiceVo,
): (@Composable (TextStyle) -> Unit) {

    @Composable
    override fun invoke(textStyle: TextStyle) {
        // Only the colour is overridden on the caller's style, so size and weight still follow the
        // row, and a new ViewInvoiceClick is built whenever this recomposes.
        Text(
            text = "查看",
            modifier = Modifier.fantasyClick(onClick = ViewInvoiceClick(item)),
            style = textStyle.copy(color = Color(0xFF3A9CED)),
            textDecoration = TextDecoration.Underline
        )
    }

}
