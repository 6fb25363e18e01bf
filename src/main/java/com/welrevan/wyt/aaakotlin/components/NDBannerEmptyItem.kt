/*
 * Renders a banner item as nothing. The item argument is ignored, and the body only skips or opens
 * and closes a trace section keyed 1549293806.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty banner item content.
internal object NDBannerEmptyItem : Function3<Any?, Composer, Int, Unit> {
  public override fun invoke(
    item: Any?,
    composer: Composer,
    changed: Int,
  ) {
    // Bit 0 of changed prevents skipping: 17 and 0x51 is 17, not 16.
    if (changed and 0x51 == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(1549293806, changed, -1, "com.welrevan.wyt.aaakotlin.components.ComposableSingletons${'$'}NDBannerKt.lambda-1.<anonymous> (NDBanner.kt:142)")
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
