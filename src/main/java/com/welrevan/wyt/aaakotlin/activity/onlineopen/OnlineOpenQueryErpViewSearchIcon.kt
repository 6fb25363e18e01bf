/*
 * Composable that shows the sv_order_search drawable through Icon, passing only its resource id.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.compose.runtime.Composable
import com.zalrelin.components.extension.compose.Icon
import com.welrevan.wyt.R

@Composable
fun OnlineOpenQueryErpViewSearchIcon() {
    Icon(id = R.drawable.sv_order_search)
}
