/*
 * Supplies the lazy-list item block behind lambda_6 in ComposableSingletons_SalesProductViewKt,
 * using its key -803980719 for trace events. When not skipped it shows one line of fixed Chinese
 * text, styled with XMFont.f12.f3c. The text says that order data is taken by order time from the
 * platform's non-cancelled orders.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.theme.XMFont
import kotlin.jvm.internal.Lambda

internal object SalesProductViewOrderSourceNote :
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
                    -803980719,
                    changed,
                    -1,
                    "com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales" +
                        ".ComposableSingletons${'$'}SalesProductViewKt.lambda-6.<anonymous> (SalesProductView.kt:221)",
                )
            }
            // Only the text and the style carry real values. The zero, false and null arguments
            // between them are placeholders, and the last argument marks positions 1 through 15 as
            // defaulted, one bit each; bit 0 stays clear because the text is given.
            Text(
                "按下单时间取平台非取消状态订单数据",
                null,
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
                XMFont.f12.f3c,
                composer,
                6,
                0,
                0b1111111111111110,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
