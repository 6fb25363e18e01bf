/*
 * Builds the page's navigation bar with a fixed title and the record link as its trailing content.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar

val JiFenExchangeAdiuActivityNavigationBar : @Composable (() -> Unit) = {
    FantasyNormalNavigationBar(title = "兑换审核") {
        JiFenExchangeAdiuActivityRecordLink()
    }
}
