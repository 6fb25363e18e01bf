/*
 * Renders the invoice type name as Compose text, styled by whatever TextStyle the caller passes.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.invoice

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** 展示发票的类型 */
internal class InvoiceTypeText(
    private val item: OrderInvoiceModel.OrderInvoiceVo,
): (@Composable (TextStyle) -> Unit) {

    @Composable
    override fun invoke(style: TextStyle) {
        // A missing type name shows as empty text.
        Text(item.invoiceTypeName ?: "", style = style)
    }

}
