/*
 * Holds one shared lazy-list item lambda that draws a 100dp blank spacer at the end of the licence
 * list.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsLicenceSendActivityKt {
  // Bottom spacer item for the licence list
  @JvmField
  internal var bottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(100.dp))
  }

  /**
   * Exposes bottomSpacer under the JVM name getLambda-1. Because bottomSpacer is a var, callers
   * get whatever lambda it holds at that moment.
   */
  @JvmName(name = "getLambda-1")
  internal fun getBottomSpacer(): @Composable LazyItemScope.() -> Unit = bottomSpacer
}
