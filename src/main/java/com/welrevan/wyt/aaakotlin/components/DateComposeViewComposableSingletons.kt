/*
 * Exposes one preview body for a column. composableLambdaInstance wraps it once with tracked set
 * to false, and the result is cast to the three-argument function type that callers expect.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletons_DateComposeViewKt {
  /**
   * A single shared preview body. Key 959837697 must match DateComposeViewEmptyPreview's trace
   * call.
   */
  internal val emptyPreview: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(959837697, false, DateComposeViewEmptyPreview) as Function3<ColumnScope, Composer, Int, Unit>
}
