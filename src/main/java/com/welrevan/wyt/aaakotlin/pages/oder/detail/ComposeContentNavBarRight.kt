/*
 * Wraps the activity's NavBarRightView call in a composable RowScope lambda for placement inside a
 * row.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal fun ComposeContentNavBarRight(
    activity: OrderDetailNewActivity
): @Composable RowScope.() -> Unit {
    return { activity.NavBarRightView() }
}
