/*
 * Shows yesterday's integral from the factory user panel as a 24sp semibold text in theme color
 * fc1.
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
 * Hidden figures always show "****", whatever the model holds. When shown, a null model,
 * yesterdayIntegral or value gives "--".
 */
@Composable
internal fun ColumnScope.YesterdayIntegralValueContent(model: MainSaleDataPanelResult.FactoryUserPanel?, isDisplay: Boolean) {
    Text(
        text = if (isDisplay) model?.yesterdayIntegral?.value ?: "--" else "****",
        color = CustomColors.fc1,
        fontSize = 24.sp,
        fontWeight = FontWeight.SemiBold
    )
}
