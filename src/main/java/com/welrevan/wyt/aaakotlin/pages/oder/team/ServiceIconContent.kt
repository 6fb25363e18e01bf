/*
 * Draws the service icon in a row. A click calls MeiqiaManager.startChat with the current
 * SearchTeamOrderActivity, so this screen can open a chat from its toolbar.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.team

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.welrevan.wyt.R
import com.welrevan.wyt.meiqia.MeiqiaManager

@Composable
internal fun RowScope.ServiceIconContent(
    activity: SearchTeamOrderActivity,
) {
    Icon(
        R.drawable.icon_service,
        Modifier.fantasyClick {
            MeiqiaManager.startChat(activity)
        }
    )
}
