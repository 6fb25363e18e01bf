/*
 * Raises the quantity text by one, up to the model's trade quantity, and shows a limit toast once
 * that cap is reached.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.welrevan.b2b.platform.kit.util.ToastUtils

class IncrementQuantity(private val vm: HuanGouPopViewModel) : () -> Unit {
    override fun invoke() {
        when {
            vm.number.text.isEmpty() -> {
                // An empty field restarts at 1, with the cursor after the digit.
                vm.number = TextFieldValue("1", TextRange(1))
            }

            // A missing model or trade quantity makes the cap 0, so every non-empty value gets the
            // toast. With a cap of 5, the text 4 becomes 5, and then 5 gets the toast.
            vm.number.text.toInt() < (vm.mod?.tradeQuantity?.toInt() ?: 0) -> {
                val text = (vm.number.text.toInt() + 1).toString()
                vm.number = vm.number.copy(text = text, selection = TextRange(text.length))
            }

            else -> {
                ToastUtils.showShort("已超出最大可购数量")
            }
        }
    }
}
