/*
 * Draws the dark back icon in a row. A click calls finish() on the given SearchTeamOrderActivity,
 * which closes that screen.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.team

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.welrevan.wyt.R

@Composable
internal fun RowScope.NavigationIconContent(
    activity: SearchTeamOrderActivity,
) {
    Icon(
        R.drawable.back_dark,
        Modifier.fantasyClick { activity.finish() }
    )
}
