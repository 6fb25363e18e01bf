package com.welrevan.wyt.aaakotlin.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletons_DeliverTipsViewKt {
  /**
   * A single shared preview body. Key -272971189 must match DeliverTipsTwoLinePreview's trace call.
   */
  internal val twoLinePreview: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(-272971189, false, DeliverTipsTwoLinePreview) as Function3<ColumnScope, Composer, Int, Unit>
}
