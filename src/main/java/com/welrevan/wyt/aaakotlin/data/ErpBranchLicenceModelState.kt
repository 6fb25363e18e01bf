/*
 * Wraps a licence model and a selection flag, kept apart from the model's own isSelected, in
 * Compose states that trigger recomposition when reassigned.
 */
package com.welrevan.wyt.aaakotlin.data

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ErpBranchLicenceModelState(
    mod: ErpBranchLicenceModel,
    isSelected: Boolean = false
) {
    var mod by mutableStateOf(mod)
    var isSelected by mutableStateOf(isSelected)
}
