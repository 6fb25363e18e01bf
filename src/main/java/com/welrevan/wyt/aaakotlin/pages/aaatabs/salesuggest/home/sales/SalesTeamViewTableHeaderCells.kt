/*
 * Draws one header cell of the sales team table per call, chosen by the column index passed in
 * with the row scope. It first records whether the row scope and the index differ from the last
 * composition, and skips when both match and the composer allows skipping. Columns 0, 1 and 2 show
 * headings for team name, spec/quantity and sales amount in XMFont.f14.boldMedium.main, each
 * inside its own replaceable group.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.zalrelin.components.extension.alignEnd
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.main
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.aaakotlin.components.tabRowWidth
import kotlin.jvm.internal.Lambda

internal object SalesTeamViewTableHeaderCells :
    Lambda<Unit>(4),
    Function4<RowScope, Int, Composer, Int, Unit> {
    override fun invoke(
        tableRow: RowScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Record which parameters changed when the caller left them undecided.
        var dirty = changed
        // The 0xe bits belong to tableRow. When none of them are set, composer.changed decides,
        // and the code records 4 for a new value or 2 for the same one.
        if ((changed and 0xe) == 0) {
            dirty = dirty or if (composer.changed(tableRow)) 4 else 2
        }
        // The 0x70 bits play the same role for index, recording 32 when the index differs and 16
        // when it matches.
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.changed(index)) 0b0010_0000 else 16
        }
        // Skipping needs the masked bits to equal exactly 146, which is 2 + 16 + 128. For example,
        // changed = 128 with both values unchanged gives dirty = 146, so the cell is skipped. A
        // new tableRow gives 148 instead, which masks to 144, so the cell is drawn.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    41848858,
                    dirty,
                    -1,
                    "com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.ComposableSingletons${'$'}SalesTeamViewKt.lambda-4.<anonymous> (SalesTeamView.kt:155)",
                )
            }
            // Each branch opens a group under its own key, so when the index for a slot changes
            // between compositions, Compose replaces that group's content instead of matching it
            // against another column's text.
            when (index) {
                0 -> {
                    composer.startReplaceableGroup(964367145)
                    Text(
                        "团队名称",
                        tableRow.tabRowWidth(),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        XMFont.f14.boldMedium.main,
                        composer,
                        6,
                        0,
                        0b1111111111111100,
                    )
                    composer.endReplaceableGroup()
                }

                1 -> {
                    composer.startReplaceableGroup(964367367)
                    // Column 0 calls tabRowWidth with no argument, while columns 1 and 2 pass 65
                    // and 90. Because each supplies this modifier, its final mask leaves bit 1
                    // clear, unlike the order-source note.
                    Text(
                        "品规/数量",
                        tableRow.tabRowWidth(65),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        XMFont.f14.boldMedium.main,
                        composer,
                        6,
                        0,
                        0b1111111111111100,
                    )
                    composer.endReplaceableGroup()
                }

                2 -> {
                    composer.startReplaceableGroup(964367592)
                    // Only the sales amount heading adds alignEnd to the style.
                    Text(
                        "销售额",
                        tableRow.tabRowWidth(90),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        XMFont.f14.boldMedium.main.alignEnd,
                        composer,
                        6,
                        0,
                        0b1111111111111100,
                    )
                    composer.endReplaceableGroup()
                }

                else -> {
                    // Any index outside 0 to 2, including a negative one, still opens and closes a
                    // group, which keeps the group structure balanced, but nothing is drawn.
                    composer.startReplaceableGroup(964367815)
                    composer.endReplaceableGroup()
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
