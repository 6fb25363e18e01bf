package com.welrevan.wyt.aaakotlin.pages.oder

import androidx.compose.ui.text.input.TextFieldValue

class PriceInputFilter(private val vm: HuanGouPopViewModel) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        // Accept only numbers with at most two decimal places
        if (value.text.matches("^\\d*\\.?\\d{0,2}\$".toRegex())) {
            // Empty text and a lone "." also match; rejected edits leave the value unchanged.
            vm.editPrice = value
        }
    }
}
