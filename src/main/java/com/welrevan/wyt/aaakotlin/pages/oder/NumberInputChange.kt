/*
 * Accepts typed quantity text only when it parses to a value no greater than the model's trade
 * quantity. Accepted text is normalized and the cursor is moved to its end.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.welrevan.b2b.platform.kit.util.ToastUtils

class NumberInputChange(private val vm: HuanGouPopViewModel) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        when {
            value.text.isEmpty() -> {
                vm.number = TextFieldValue("")
            }

            (value.text.toIntOrNull() ?: Int.MAX_VALUE) <= (vm.mod?.tradeQuantity?.toInt()
                ?: 0) -> {
                // Reparsing strips leading zeros, so "007" becomes "7".
                val text = value.text.toInt().toString()
                vm.number = vm.number.copy(text = text, selection = TextRange(text.length))
            }

            (value.text.toIntOrNull() ?: 0) > (vm.mod?.tradeQuantity?.toInt() ?: 0) -> {
                ToastUtils.showShort("已超出最大可购数量")
            }

            else -> {
            }
        }
    }
}
