/*
 * Holds one composable lambda that draws the search drawable as an Icon, so every caller shares
 * that single instance.
 */
package com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis

import androidx.compose.runtime.Composable
import com.zalrelin.components.extension.compose.Icon
import com.welrevan.wyt.R

object ComposableSingletonsMeetingAnalysisActivityKt {
    internal val searchIcon: @Composable () -> Unit = {
        Icon(
            id = R.drawable.sv_order_search
        )
    }
}
