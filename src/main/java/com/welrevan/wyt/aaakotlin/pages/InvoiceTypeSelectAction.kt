/*
 * Opens a picker of invoice types and stores the picked model in the view model's invoice field.
 * The row selected at first is the one whose invoiceType matches the current invoice.
 */
package com.welrevan.wyt.aaakotlin.pages

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.welrevan.wyt.aaakotlin.data.InvoiceTypeModel
import com.welrevan.wyt.utils.DialogUtils

/**
 * 发票类型选择
 */
internal class InvoiceTypeSelectAction(
    private val viewModel: DeliveryConfirmComposeViewModel,
    private val activity: AppCompatActivity
) : () -> Unit {

    override fun invoke() {
        // A null or empty list falls back to a single default InvoiceTypeModel, so the picker has
        // at least one row and index 0 is valid.
        val invoiceModels = if (viewModel.data.invoiceTypeList.isNullOrEmpty()) {
            listOf(InvoiceTypeModel())
        } else {
            viewModel.data.invoiceTypeList
        }

        // If no model matches the current invoiceType, indexOfFirst returns -1 as the initial
        // selection.
        DialogUtils.showSelections(
            activity,
            OnOptionsSelectListener { option1: Int,
                                      option2: Int,
                                      option3: Int,
                                      options4: View?,
                ->
                viewModel.invoice = invoiceModels[option1]
            },
            invoiceModels.indexOfFirst { it.invoiceType == viewModel.invoice.invoiceType },
            invoiceModels.map {
                it.invoiceTypeName
            },
            "请选择发票类型"
        )
    }
}
