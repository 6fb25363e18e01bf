/*
 * Empty column preview that emits no content. It only skips, or, when tracing is on, records an
 * empty trace section under key 959837697, the key its wrapper registers.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty preview content.
internal object DateComposeViewEmptyPreview : Function3<ColumnScope, Composer, Int, Unit> {
  public override fun invoke(
    columnScope: ColumnScope,
    composer: Composer,
    changed: Int,
  ) {
    // Mask 0x51 keeps bits 0, 4 and 6. With changed = 16 the result is 16, so the body may skip;
    // 17 gives 17, so it runs.
    if (changed and 0x51 == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(959837697, changed, -1, "com.welrevan.wyt.aaakotlin.components.ComposableSingletons${'$'}DateComposeViewKt.lambda-1.<anonymous> (DateComposeView.kt:78)")
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
