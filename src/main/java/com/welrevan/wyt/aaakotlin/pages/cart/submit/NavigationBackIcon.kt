/*
 * Supplies the navigation bar's left slot: a back icon that finishes the activity when clicked.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.welrevan.wyt.R

internal fun NavigationBackIcon(
    activity: AppCompatActivity?
): @Composable RowScope.() -> Unit = {
    Icon(
        id = R.drawable.back_dark,
        modifier = Modifier.fantasyClick { FinishActivityAction(activity)() }
    )
}
