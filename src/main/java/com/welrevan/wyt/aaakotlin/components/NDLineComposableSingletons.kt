package com.welrevan.wyt.aaakotlin.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletons_NDLineKt {
  /**
   * A single shared preview body whose key, 1054092835, matches the trace key in
   * NDLineStylesPreview.
   */
  internal val stylesPreview: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(1054092835, false, NDLineStylesPreview) as Function3<ColumnScope, Composer, Int, Unit>
}
