/*
 * Holds one shared wrapper, keyed 1085338706, around the empty bottom-sheet content so every
 * caller reuses a single instance.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletons_BottomSheetActivityKt {
  internal val emptyContent: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1085338706, false, BottomSheetActivityEmptyContent) as Function2<Composer, Int, Unit>
}
