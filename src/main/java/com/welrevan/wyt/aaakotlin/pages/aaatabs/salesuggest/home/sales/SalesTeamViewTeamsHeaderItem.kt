/*
 * Supplies a lazy-list item block whose entire content is a call to teamsHeader. The call is
 * wrapped in the usual skip check and, only while tracing runs, a trace section under key
 * 1332071577.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object SalesTeamViewTeamsHeaderItem :
    Lambda<Unit>(3),
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1332071577,
                    changed,
                    -1,
                    "com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.ComposableSingletons${'$'}SalesTeamViewKt.lambda-1.<anonymous> (SalesTeamView.kt:139)",
                )
            }
            // The composer is handed on so teamsHeader composes within this group. Every other
            // argument is a fixed value, so nothing from the list item reaches it.
            teamsHeader(null, composer, 0, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
