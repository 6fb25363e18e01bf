/*
 * Empty box content that takes a BoxScope but emits nothing. It only skips, or records an empty
 * trace section keyed -1187674305, the key its wrapper registers.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty badged box content.
internal object NDDoubleTitleNavBarEmptyBadge : Function3<BoxScope, Composer, Int, Unit> {
  public override fun invoke(
    boxScope: BoxScope,
    composer: Composer,
    changed: Int,
  ) {
    // With changed = 16 the result is 16, so the body may skip. With 17 the result is 17, so any
    // value with bit 0 set runs the body.
    if (changed and 0x51 == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-1187674305, changed, -1, "com.welrevan.wyt.aaakotlin.components.ComposableSingletons${'$'}NDDoubleTitleNavBarKt.lambda-3.<anonymous> (NDDoubleTitleNavBar.kt:70)")
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
