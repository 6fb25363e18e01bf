/*
 * Empty row content that ignores its RowScope and emits nothing. It either skips or writes an
 * empty trace section keyed 431529673, matching its wrapper's key.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty row content.
internal object NDDoubleTitleNavBarEmptyRow : Function3<RowScope, Composer, Int, Unit> {
  public override fun invoke(
    rowScope: RowScope,
    composer: Composer,
    changed: Int,
  ) {
    // With changed = 16 the mask leaves 16, so the body may skip. With changed = 81 the mask
    // leaves 81, so the body runs.
    if (changed and 0x51 == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(431529673, changed, -1, "com.welrevan.wyt.aaakotlin.components.ComposableSingletons${'$'}NDDoubleTitleNavBarKt.lambda-2.<anonymous> (NDDoubleTitleNavBar.kt:45)")
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
