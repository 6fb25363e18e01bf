/*
 * Empty column preview for the date chooser that emits nothing. It either skips or writes an empty
 * trace section keyed 2017751781.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty preview content.
internal object XMDateChooseViewEmptyPreview : Function3<ColumnScope, Composer, Int, Unit> {
  public override fun invoke(
    columnScope: ColumnScope,
    composer: Composer,
    changed: Int,
  ) {
    // The mask 0x51 leaves 16 only when bits 0 and 6 are clear and bit 4 is set; any other result
    // runs the body.
    if (changed and 0x51 == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(2017751781, changed, -1, "com.welrevan.wyt.aaakotlin.components.ComposableSingletons${'$'}XMDateChooseViewKt.lambda-1.<anonymous> (XMDateChooseView.kt:292)")
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
