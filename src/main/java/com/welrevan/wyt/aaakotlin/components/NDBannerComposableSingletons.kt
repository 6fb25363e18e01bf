/*
 * Keeps one shared wrapper, keyed 1549293806, around an empty banner item body that accepts any
 * item, including null.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletons_NDBannerKt {
  internal val emptyItem: Function3<Any?, Composer, Int, Unit> =
      composableLambdaInstance(1549293806, false, NDBannerEmptyItem) as Function3<Any?, Composer, Int, Unit>
}
