/*
 * Renders the invoice's customer name as Compose text in the style supplied by the caller.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.invoice

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** 发票客户名称 */
internal class InvoiceCustNameText(
    private val item: OrderInvoiceModel.OrderInvoiceVo,
): (@Composable (TextStyle) -> Unit) {

    @Composable
    override fun invoke(style: TextStyle) {
        // A null name falls back to empty text rather than failing.
        Text(item.invoiceCustName ?: "", style = style)
    }

}
