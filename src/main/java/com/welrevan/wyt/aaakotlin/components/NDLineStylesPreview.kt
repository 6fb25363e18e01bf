/*
 * Previews line styles in a column. Unless it skips, it draws NDLine twice, then NDDashLine, then
 * NDVerticalDashLine, in that order, inside a trace section keyed 1054092835.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object NDLineStylesPreview : Function3<ColumnScope, Composer, Int, Unit> {
  public override fun invoke(
    columnScope: ColumnScope,
    composer: Composer,
    changed: Int,
  ) {
    // With changed = 16 and a skipping composer, none of the four lines is drawn.
    if (changed and 0x51 == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(1054092835, changed, -1, "com.welrevan.wyt.aaakotlin.components.ComposableSingletons${'$'}NDLineKt.lambda-1.<anonymous> (NDLine.kt:59)")
      }
      // Both NDLine calls pass no arguments, so they receive identical inputs.
      NDLine()
      NDLine()
      NDDashLine()
      NDVerticalDashLine()
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
