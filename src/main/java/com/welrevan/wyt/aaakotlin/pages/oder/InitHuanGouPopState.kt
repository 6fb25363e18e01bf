/*
 * Fills the view model from the launching intent: the serialized model, its edit price as the
 * starting price text, and the branch and customer ids. In preview, only a mock model is set.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.welrevan.wyt.inPreview
import com.welrevan.wyt.cgi.data.MerchandiseModel

suspend fun initHuanGouPopState(
    vm: HuanGouPopViewModel,
    activity: HuanGouPopActivity
) {
    if (inPreview.not()) {
        vm.mod = activity.intent.getSerializableExtra("model") as? MerchandiseModel
        val price = vm.mod?.editPrice ?: ""
        // The cursor is placed at the end of the prefilled price.
        vm.editPrice = TextFieldValue(text = price, TextRange(price.length))
        vm.branchId = activity.intent.getStringExtra("branchId").orEmpty()
        vm.custId = activity.intent.getStringExtra("custId").orEmpty()
    } else {
        vm.mod = MerchandiseModel.mock()
    }
}
