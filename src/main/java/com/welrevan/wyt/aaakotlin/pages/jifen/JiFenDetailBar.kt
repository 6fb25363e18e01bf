/*
 * Shows the 积分明细 navigation bar, with the exchange action placed in its right-hand view.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar

@Composable
fun JiFenDetailBar() {
    FantasyNormalNavigationBar(title = "积分明细", rightView = { JiFenExchangeAction() })
}
