/*
 * Previews DeliverTipsView with a sample tips object holding two lines of text. Unless the body
 * skips, it builds that object and draws it inside a trace section keyed -272971189.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.welrevan.wyt.cgi.data.MerchandiseSearchResult

internal object DeliverTipsTwoLinePreview : Function3<ColumnScope, Composer, Int, Unit> {
  public override fun invoke(
    columnScope: ColumnScope,
    composer: Composer,
    changed: Int,
  ) {
    if (changed and 0x51 == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-272971189, changed, -1, "com.welrevan.wyt.aaakotlin.components.ComposableSingletons${'$'}DeliverTipsViewKt.lambda-1.<anonymous> (DeliverTipsView.kt:153)")
      }
      // A fresh DeliverTips is built on every run of the body and is not remembered between runs.
      DeliverTipsView(deliverTips())
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }

  /**
   * Both tips1 and tips2 are filled so the preview shows the two-line case.
   */
  private fun deliverTips(): MerchandiseSearchResult.DeliverTips = MerchandiseSearchResult.DeliverTips().apply {
    tips1 = "节假日以通知时间为准/预计时间仅作参考"
    tips2 = "现在提交订单并审核通过，预计明日发货"
  }
}
