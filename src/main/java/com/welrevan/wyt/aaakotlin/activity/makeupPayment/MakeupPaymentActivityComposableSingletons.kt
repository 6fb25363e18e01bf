/*
 * Holds three reusable lazy-list item lambdas that each emit only a vertical Spacer: the first two
 * 10 dp tall, the third 20 dp.
 */
package com.welrevan.wyt.aaakotlin.activity.makeupPayment

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object MakeupPaymentActivityComposableSingletons {
  /**
   * These are declared var, so code within the module can replace any of them.
   */
  internal var lambda1: @Composable LazyItemScope.() -> Unit = {
      Spacer(modifier = Modifier.height(10.dp))
  }

  internal var lambda2: @Composable LazyItemScope.() -> Unit = {
      Spacer(modifier = Modifier.height(10.dp))
  }

  internal var lambda3: @Composable LazyItemScope.() -> Unit = {
      Spacer(modifier = Modifier.height(20.dp))
  }
}
