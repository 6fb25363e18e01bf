package com.welrevan.wyt.aaakotlin.pages

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import com.welrevan.wyt.cgi.data.MainSaleDataPanelResult

/**
 * Body of the day sale tile: today's sale and the rate against yesterday, hidden when isDisplay is
 * false.
 */
private class DaySaleItemContent(
    private val model: MainSaleDataPanelResult.FactoryUserPanel?,
    private val isDisplay: MutableState<Boolean>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        var result = flags
        // Mark whether the receiver scope changed since the last composition
        if (result and 0xE == 0) {
            result = result or if (composer.changed(scope)) 0x4 else 0x2
        }
        // The tile is skipped only when the flags report no change and the composer allows
        // skipping. Otherwise it is drawn.
        if (result and 0x5B xor 0x12 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the scope bits of result are passed on, joined with fixed flags for the other
            // arguments.
            DashboardItemSaleView(
                scope,
                isDisplay.value,
                model?.todaySale,
                "较昨日",
                model?.compareYesterDayRate,
                composer,
                result and 0xE or 0x8E00
            )
        }
    }
}
