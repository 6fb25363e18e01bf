/*
 * Holds two fixed composable lambdas for lazy list items: an empty-state view and a bottom spacer.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.invoice

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrelin.components.widget.FantasyEmptyView

object ComposableSingletonsSendVoiceActivityKt {
  /**
   * Receiver is LazyItemScope so fillParentMaxSize can size the empty view to the whole list
   * viewport.
   */
  internal val emptyItem: @Composable LazyItemScope.() -> Unit = {
    FantasyEmptyView(
      title = "商业公司暂未维护发票信息，\n可联系上传",
      modifier = Modifier.fillParentMaxSize()
    )
  }

  /**
   * Adds a fixed 80 dp gap after the last item.
   */
  internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier
      .height(80.dp))
  }
}
