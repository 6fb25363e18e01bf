/*
 * Supplies the lazy-list item block behind lambda_5 in ComposableSingletons_SalesProductViewKt,
 * sharing its key 1278570640. Its invoke first checks whether it may skip, then runs a stored
 * composable lambda that lays down a Spacer 10.dp high, bracketed by trace calls when tracing is
 * on.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

internal object SalesProductViewItemSpacer :
    Lambda<Unit>(3),
    Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Because the object is a singleton, this lambda is built once, so every list item that uses
     * this block runs the same instance; the LazyItemScope receiver is only passed through to it.
     */
    private val spacer: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(10.dp)) }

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
                    1278570640,
                    changed,
                    -1,
                    "com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales" +
                        ".ComposableSingletons${'$'}SalesProductViewKt.lambda-5.<anonymous> (SalesProductView.kt:220)",
                )
            }
            // The spacer lambda is called in its compiled form, with the composer passed on.
            (spacer as Function3<LazyItemScope, Composer, Int, Unit>)(item, composer, 6)
            // The end event is guarded by the same check as the start, so a trace section is
            // closed only if one was opened.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
