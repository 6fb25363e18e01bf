/*
 * Holds three shared composable wrappers: a back button and an empty row, both taking RowScope,
 * and an empty badge taking BoxScope. Each key equals the key its body passes to traceEventStart.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The suppression covers the casts from each wrapper to its concrete function type.
 */
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletons_NDDoubleTitleNavBarKt {
  internal val backButton: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(1878042484, false, NDDoubleTitleNavBarBackButton) as Function3<RowScope, Composer, Int, Unit>

  internal val emptyRow: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(431529673, false, NDDoubleTitleNavBarEmptyRow) as Function3<RowScope, Composer, Int, Unit>

  internal val emptyBadge: Function3<BoxScope, Composer, Int, Unit> =
      composableLambdaInstance(-1187674305, false, NDDoubleTitleNavBarEmptyBadge) as Function3<BoxScope, Composer, Int, Unit>
}
