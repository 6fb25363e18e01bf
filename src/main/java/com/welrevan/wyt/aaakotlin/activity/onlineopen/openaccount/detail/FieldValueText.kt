/*
 * Renders a single licence field's value as a row-scoped text cell.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.LicenceTypeField

/**
 * Returns a lambda rather than drawing directly, and a null value shows as empty text, so the row
 * still renders.
 */
internal fun FieldValueText(field: LicenceTypeField): @Composable (RowScope) -> Unit = { rowScope ->
        Text(
            text = field.value ?: "",
            color = CustomColors.fc3,
            fontSize = 15.sp
        )
}
