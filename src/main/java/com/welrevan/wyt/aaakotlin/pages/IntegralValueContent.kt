/*
 * Shows the integral number of the factory user panel as a 24sp semibold text in theme color fc1.
 */
package com.welrevan.wyt.aaakotlin.pages

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.cgi.data.MainSaleDataPanelResult

/**
 * The elvis operator binds inside the true branch. Hidden figures always show "****". When shown,
 * a null model, integralNumber or value falls back to "--".
 */
@Composable
internal fun ColumnScope.IntegralValueContent(model: MainSaleDataPanelResult.FactoryUserPanel?, isDisplay: Boolean) {
    // Masked when the figures are hidden, "--" when no value is present
    Text(
        text = if (isDisplay) model?.integralNumber?.value ?: "--" else "****",
        color = CustomColors.fc1,
        fontSize = 24.sp,
        fontWeight = FontWeight.SemiBold
    )
}
