/*
 * Renders the invoice date string as Compose text in the caller's style, with no parsing or
 * reformatting.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.invoice

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** 发票日期 */
internal class InvoiceDateText(
    private val item: OrderInvoiceModel.OrderInvoiceVo,
): (@Composable (TextStyle) -> Unit) {

    @Composable
    override fun invoke(style: TextStyle) {
        // A null date falls back to empty text.
        Text(item.invoiceDate ?: "", style = style)
    }

}
