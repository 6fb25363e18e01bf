/*
 * Draws a back arrow in a row that finishes the current activity when clicked. The body skips when
 * changed masks to 16 and the composer is skipping. Otherwise it reads the current activity and
 * draws back_dark with a click handler, all inside a trace section keyed 1878042484, which matches
 * its wrapper.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

internal object NDDoubleTitleNavBarBackButton : Function3<RowScope, Composer, Int, Unit> {
  public override fun invoke(
    rowScope: RowScope,
    composer: Composer,
    changed: Int,
  ) {
    if (changed and 0x51 == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(1878042484, changed, -1, "com.welrevan.wyt.aaakotlin.components.ComposableSingletons${'$'}NDDoubleTitleNavBarKt.lambda-1.<anonymous> (NDDoubleTitleNavBar.kt:38)")
      }
      // Read during composition, so the click acts on the activity that was current when this body
      // last ran.
      val activity: AppCompatActivity? = getCurrentActivity()
      Image(
        resId = R.drawable.back_dark,
        modifier = Modifier
            .fantasyClick {
              // If getCurrentActivity returned null, the click does nothing.
              activity?.finish()
            },
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
