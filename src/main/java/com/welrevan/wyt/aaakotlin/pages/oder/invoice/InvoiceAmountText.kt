/*
 * Renders an invoice's amount as Compose text in the style the caller passes in.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.invoice

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** 发票的金额 */
internal class InvoiceAmountText(
    private val item: OrderInvoiceModel.OrderInvoiceVo,
): (@Composable (TextStyle) -> Unit) {

    @Composable
    override fun invoke(style: TextStyle) {
        // The yen sign is simply prepended to the value, so 12.50 shows as ¥12.50 with no rounding
        // or formatting.
        Text(
            text = "¥" + item.invoiceAmount,
            style = style,
        )
    }

}
