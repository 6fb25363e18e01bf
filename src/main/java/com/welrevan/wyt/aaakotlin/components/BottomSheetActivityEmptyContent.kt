/*
 * Empty bottom-sheet content that draws nothing. It either skips or opens and closes a trace
 * section keyed 1085338706, the key its wrapper uses.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty sheet content.
internal object BottomSheetActivityEmptyContent : Function2<Composer, Int, Unit> {
  public override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    // With changed = 2, 2 and 11 gives 2, so a skipping composer skips. With changed = 3 the
    // result is 3, so the body runs.
    if (changed and 0xb == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(1085338706, changed, -1, "com.welrevan.wyt.aaakotlin.components.ComposableSingletons${'$'}BottomSheetActivityKt.lambda-1.<anonymous> (BottomSheetActivity.kt:58)")
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
