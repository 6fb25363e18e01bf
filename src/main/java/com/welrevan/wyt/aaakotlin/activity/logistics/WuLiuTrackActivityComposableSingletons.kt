/*
 * Holds one reusable composable lambda that places a full-width, 44 dp tall empty Box as a
 * lazy-list item, giving a blank row of fixed height.
 */
package com.welrevan.wyt.aaakotlin.activity.logistics

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object WuLiuTrackActivityComposableSingletons {
  val blankRow: @Composable LazyItemScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxWidth().height(44.dp))
  }
}
