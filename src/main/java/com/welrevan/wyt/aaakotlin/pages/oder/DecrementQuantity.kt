/*
 * Lowers the quantity text by one and turns an empty field into 0. A value of 0 or below is left
 * unchanged.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class DecrementQuantity(private val vm: HuanGouPopViewModel) : () -> Unit {
    override fun invoke() {
        when {
            vm.number.text.isEmpty() -> {
                // Index 1 puts the cursor after the single digit.
                vm.number = TextFieldValue("0", TextRange(1))
            }

            vm.number.text.toInt() > 0 -> {
                vm.number = vm.number.copy((vm.number.text.toInt() - 1).toString())
            }
        }
    }
}
