/*
 * Builds the navigation bar's row of two clickable icons, back then close, separated by a 20 dp
 * spacer.
 */
package com.welrevan.wyt.aaakotlin.pages.visit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick

import com.welrevan.wyt.R

/**
 * Back only finishes this activity, while close also broadcasts a VisitAnalysisCloseEvent; both
 * handlers act on the activity instance passed in here.
 */
internal fun navigationBarIcons(activity: CustVisitListActivity): @Composable RowScope.() -> Unit = {
    Image(R.drawable.back_dark, null,
            modifier = Modifier.fantasyClick(onClick = NavBackAction(activity)))
    Spacer(Modifier.width(20.dp))
    Image(R.drawable.ic_close, null,
            modifier = Modifier.fantasyClick(onClick = NavCloseAction(activity)))
}
