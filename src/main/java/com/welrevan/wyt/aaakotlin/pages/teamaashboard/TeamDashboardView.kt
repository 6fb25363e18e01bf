/*
 * Composes the team dashboard page from a TeamDashboardViewModel, by default the one resolved for
 * the current owner. The scaffold shows loading while model.isRequesting is true, the nav bar
 * closes the current activity, and TeamDashboardItems builds the list content from the same model.
 * The help icon is composed only when the model has a help document and hands it to
 * OpenHelpDocAction.
 */
package com.welrevan.wyt.aaakotlin.pages.teamaashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.pages.OpenHelpDocAction
import com.welrevan.wyt.aaakotlin.pages.UniversalPageType
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

/**
 * 团队-数据看板：每个团队一张卡片，右上角打开指标说明
 */
@Composable
fun TeamDashboardView(model: TeamDashboardViewModel = viewModel()) {
    // getCurrentActivity can give null, in which case the back action does nothing.
    val currentActivity = getCurrentActivity()
    FantasyScaffold(
        topBar = {
            FantasyNormalNavigationBar(
                backAction = { currentActivity?.finish() },
                title = UniversalPageType.TeamDashboard.title,
                rightView = {
                    // The help icon shows only once the server has given a document.
                    if (!model.helpDoc.isNullOrEmpty()) {
                        // The click action is built from helpDoc on each recomposition, so a
                        // changed document is picked up without extra state.
                        Image(R.drawable.icon_wh, null, Modifier.fantasyClick(onClick = OpenHelpDocAction(model.helpDoc)))
                    }
                }
            )
        },
        isLoading = model.isRequesting,
    ) {
        // All rows come from TeamDashboardItems, so adding or reordering cards is done there, not
        // here.
        LazyColumn(
            contentPadding = PaddingValues(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = TeamDashboardItems(model),
        )
    }
}
