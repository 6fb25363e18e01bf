/*
 * Supplies the column-scoped block behind lambda_7 in ComposableSingletons_SalesProductViewKt,
 * under the same key 111806763. When it is not skipped it only opens and closes a trace section
 * and emits no UI, so the ColumnScope it receives goes unused and the slot stays empty.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object SalesProductViewEmptyPreviewContent :
    Lambda<Unit>(3),
    Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        previewScreen: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            // For example, changed = 16 gives 16 and 0x51 = 16, so a skipping composer jumps past
            // this group; changed = 0 gives 0, so the body runs.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    111806763,
                    changed,
                    -1,
                    "com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales" +
                        ".ComposableSingletons${'$'}SalesProductViewKt.lambda-7.<anonymous> (SalesProductView.kt:234)",
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
