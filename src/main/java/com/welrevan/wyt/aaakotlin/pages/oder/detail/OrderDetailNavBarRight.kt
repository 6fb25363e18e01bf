/*
 * Lets a caller in a row scope render the order detail activity's NavBarRightView inside that row.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
fun RowScope.OrderDetailNavBarRight(activity: OrderDetailActivity) {
    activity.NavBarRightView()
}
