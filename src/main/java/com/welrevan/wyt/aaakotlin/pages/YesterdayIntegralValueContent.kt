package com.welrevan.wyt.aaakotlin.pages

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.cgi.data.MainSaleDataPanelResult

/**
 * Shows yesterday's integral figure, styled the same way as the current integral value.
 */
private class YesterdayIntegralValueContent(
    private val model: MainSaleDataPanelResult.FactoryUserPanel?,
    private val isDisplay: MutableState<Boolean>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        // The composer is never asked about scope here because the text does not use it. Skipping
        // depends only on the incoming flags.
        if (flags and 0x51 xor 0x10 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Masked when the figures are hidden, "--" when no value is present
            Text(
                text = if (isDisplay.value) model?.yesterdayIntegral?.value ?: "--" else "****",
                color = CustomColors.fc1,
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold,
                composer = composer
            )
        }
    }
}
