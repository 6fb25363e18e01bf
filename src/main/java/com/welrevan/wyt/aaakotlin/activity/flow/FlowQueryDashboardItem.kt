/*
 * Lazy-list item wrapper that renders FlowQueryDashboard with no parameters, extra layout or
 * state.
 */
package com.welrevan.wyt.aaakotlin.activity.flow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.activity.flow.items.FlowQueryDashboard

@Composable
fun LazyItemScope.FlowQueryDashboardItem() {
    FlowQueryDashboard()
}
