/*
 * Holds the state the text-input dialog observes. showAlert fills every field in one call and
 * makes the dialog visible. The composable then edits input and calls onSure with the confirmed
 * text.
 */
package com.welrevan.wyt.aaakotlin.components.alert

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.welrevan.wyt.aaakotlin.base.BaseViewModel

class NDTextFieldAlertViewModel: BaseViewModel() {

    var showAlert by mutableStateOf(false)

    var input by mutableStateOf(TextFieldValue(""))

    var title by mutableStateOf("")

    var placeholder by mutableStateOf("")

    /**
     * onSure is a plain field, not Compose state, so replacing it does not trigger recomposition.
     * It is read only when confirm is tapped.
     */
    var onSure: ((String) -> Unit) = {}

    fun showAlert(title: String, placeholder: String, input: String = "", onSure: (String) -> Unit) {
        showAlert = true
        // Setting the selection to the input's length puts the caret after the prefilled text. For
        // example, "abc" gets TextRange(3).
        this.input = TextFieldValue(text = input, selection = TextRange(input.length))
        this.title = title
        this.placeholder = placeholder
        this.onSure = onSure
    }
}
