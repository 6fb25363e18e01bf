package com.welrevan.wyt.aaakotlin.activity.myteam

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object MyTeamsActivityComposables {
    /**
     * lambda1 is the add-team bar action; lambda2 the empty-list item.
     */
    val lambda1: @Composable RowScope.() -> Unit = AddTeamTextLambda

    val lambda2: @Composable LazyItemScope.() -> Unit = EmptyTeamsLambda
}
