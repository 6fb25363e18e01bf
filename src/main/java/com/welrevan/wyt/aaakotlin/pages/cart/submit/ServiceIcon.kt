/*
 * Supplies the navigation bar's right slot: a service icon whose click opens the customer service
 * chat.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.welrevan.wyt.R

internal fun ServiceIcon(
    activity: SubmitOrderActivity
): @Composable RowScope.() -> Unit = {
    Icon(
        id = R.drawable.icon_service,
        modifier = Modifier.fantasyClick { OpenServiceChat(activity)() }
    )
}
