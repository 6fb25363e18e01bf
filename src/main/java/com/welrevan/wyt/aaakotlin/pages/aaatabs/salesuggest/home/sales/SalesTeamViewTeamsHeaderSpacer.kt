/*
 * Supplies a lazy-list item block that draws a fixed 10.dp Spacer. It skips when the caller
 * reports no change and the composer allows it, and records a trace section under key 1986463746
 * only while tracing runs.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * Fixed 10.dp gap. It stays a separate object from SalesTeamViewCompHeaderSpacer because each
 * call site has its own key.
 */
internal object SalesTeamViewTeamsHeaderSpacer :
    Lambda<Unit>(3),
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            // For example, changed = 16 masks with 0x51 to 16 and lets a skipping composer jump
            // past this Spacer. changed = 1 masks to 1, so the Spacer is composed again.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1986463746,
                    changed,
                    -1,
                    "com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.ComposableSingletons${'$'}SalesTeamViewKt.lambda-2.<anonymous> (SalesTeamView.kt:140)",
                )
            }
            // The height modifier is the only styling given; the LazyItemScope receiver is not
            // used.
            Spacer(modifier = Modifier.height(10.dp), composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
