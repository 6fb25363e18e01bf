/*
 * Draws the team screen as a recursive tree. TeamContentList lays out each top-level team from the
 * activity's view model, and TeamCellChildren lays out a cell's sub-teams one level deeper.
 * Tapping a cell goes through TeamCellClick, which first stores the team in AccountRepository and
 * then navigates with ARouter, so the opened page can read the selection. The object exposes the
 * bar action and the empty-list item, which are defined in their own files.
 */
package com.welrevan.wyt.aaakotlin.activity.myteam

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.cgi.data.source.AccountRepository
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors

internal object MyTeamsActivityComposables {
    /**
     * addTeamText is the add-team bar action; emptyTeamsItem the empty-list item.
     */
    val addTeamText: @Composable RowScope.() -> Unit = AddTeamText

    val emptyTeamsItem: @Composable LazyItemScope.() -> Unit = EmptyTeamsItem
}

/**
 * Search entry above the team tree; opens the member search.
 */
@Composable
internal fun TeamContentHeader(activity: MyTeamsActivity) {
    // Modifier order matters here: the first background and padding form a white outer band, then
    // clip and the click area apply to the rounded pill inside it, so the pill alone is tappable
    // and filled with CustomColors.bg.
    Row(
        modifier = Modifier
            .background(Color.White)
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .fillMaxWidth()
            .clip(CircleShape)
            .fantasyClick { StructureUserSearchRoute() }
            .background(CustomColors.bg)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("搜索成员", color = CustomColors.fc3, fontSize = 14.sp)
    }
}

/**
 * The top-level teams, each drawn as a tree cell.
 */
@Composable
internal fun TeamContentList(activity: MyTeamsActivity) {
    Column(verticalArrangement = Arrangement.spacedBy(0.5.dp)) {
        // Level 0 marks the roots, and each cell passes its own depth on so that nested calls can
        // grow it by one.
        activity.vm.teams.forEach { activity.TeamCell(0, it) }
    }
}

/**
 * The sub-teams of an opened cell, one level deeper.
 */
@Composable
internal fun TeamCellChildren(team: TeamModel, activity: MyTeamsActivity, level: Int) {
    Column {
        // A null childrenList draws an empty column. For example, a cell at level 1 passes level 2
        // to each of its children.
        team.childrenList?.forEach { activity.TeamCell(level + 1, it) }
    }
}

/**
 * Picks the team for the organisation pages (they read it from AccountRepository) and opens its
 * structure.
 */
internal fun TeamCellClick(team: TeamModel, activity: MyTeamsActivity) {
    // This is set before navigating so the organisation page can already read the chosen team when
    // it starts.
    AccountRepository.getInstance().currentSelectedTeam = team
    ARouter.getInstance().build("/activity/OrganizationalManagementActivity")
        .withString("structureCode", team.structureCode)
        .withBoolean("isHomePage", true)
        .withBoolean("isSupGroup", activity.isSupGroup)
        .withString("supplierUserId", team.supUserId)
        .withString("supUserId", team.supplierId)
        .navigation(activity)
}
