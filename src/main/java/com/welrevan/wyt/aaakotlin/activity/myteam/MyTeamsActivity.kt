/*
 * Shows a screen of teams in a lazy list: a header row, then either an empty-state item or the
 * team list, depending on whether the view model's teams list is empty. The intent's isSupGroup
 * flag, read in onCreate before setContent, picks the navigation bar title. Each TeamCell draws
 * one team row indented by its level and keeps its own expanded flag, which reveals child teams
 * through TeamCellChildren. Destroying the activity clears the repository's currently selected
 * team.
 */
package com.welrevan.wyt.aaakotlin.activity.myteam

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.TagView
import com.welrevan.wyt.aaakotlin.base.BaseComposeActivity
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.cgi.data.source.AccountRepository

// 我的团队
class MyTeamsActivity : BaseComposeActivity() {

    /**
     * View model whose teams list decides, in Content, between the empty item and the team list.
     */
    val vm: MyTeamsViewModel by viewModels()
    /**
     * Defaults to true until onCreate reads the intent extra; here it only selects the title text.
     */
    var isSupGroup: Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // Clears selection state held on the AccountRepository singleton, after the base class's
        // own cleanup, so a selected team does not outlive this screen.
        AccountRepository.getInstance().currentSelectedTeam = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before setContent so the title lambda sees the flag; a missing extra falls back to
        // true.
        isSupGroup = intent.getBooleanExtra("isSupGroup", true)
        setContent {
            FantasyScaffold(
                topBar = {
                    FantasyNormalNavigationBar(title = if (isSupGroup) "我的供应链团队" else "我的业务团队", rightView = AddTeamText)
                },
            ) {
                Content()
            }
        }
    }

    @Composable
    fun Content() {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(0.5.dp)
        ) {
            // The header is always the first item, even when there are no teams.
            item {
                TeamContentHeader(this@MyTeamsActivity)
            }

            // Either branch adds exactly one more item after the header.
            if (vm.teams.isEmpty()) {
                item(content = EmptyTeamsItem)
            } else {
                item {
                    TeamContentList(this@MyTeamsActivity)
                }
            }
        }
    }

    @Composable
    fun TeamCell(level: Int, team: TeamModel) {
        // Expansion state is remembered per cell and starts collapsed; it is not stored on the
        // team model.
        var isExpanded by remember {
            mutableStateOf(false)
        }
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Start padding grows 18 dp per level, so level 2 gives 36 dp and nested teams appear
            // indented; a click anywhere on the row goes to TeamCellClick.
            Row(modifier = Modifier
                .fantasyClick {
                    TeamCellClick(team, this@MyTeamsActivity)
                }
                .background(Color.White)
                .padding(vertical = 13.dp)
                .padding(start = (18 * level).dp)
                .fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                com.zalrelin.components.extension.compose.Image(R.drawable.myteamsorg, modifier = Modifier.size(22.dp),)
                Spacer(Modifier.width(6.dp))
                // A null name shows as empty and a null count as 0, so name null and count 5
                // renders as （5）.
                Text(
                    text = "${team.structureName ?: ""}（${team.userNumber ?: 0}）",
                    modifier = Modifier.weight(1F),
                    color = CustomColors.fc1,
                    fontSize = 14.sp
                )
                TagView(team.teamType.tagText, team.teamType.tagColor)
                // True when childrenList is null or empty; the 18 dp spacer then stands in for the
                // arrow.
                if (team.childrenList?.isEmpty() != false) {
                    Spacer(Modifier.width(18.dp))
                } else {
                    // The arrow is its own click target, separate from the row, and is drawn
                    // rotated 180 degrees while expanded.
                    Icon(
                        R.drawable.arrow_down,
                        modifier = Modifier
                            .fantasyClick {
                                isExpanded = !isExpanded
                            }
                            .rotate(
                                if (isExpanded) {
                                    180F
                                } else {
                                    0F
                                }
                            )
                            .fillMaxHeight()
                            .padding(horizontal = 14.dp),
                        tint = CustomColors.fc2,
                    )
                }
            }
            // Half-dp divider drawn under every row, outside the expandable area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(CustomColors.line)
            )
            // Shown only when children exist and the arrow has been toggled open; the same level
            // is passed on to TeamCellChildren.
            AnimatedVisibility(
                visible = !(team.childrenList?.isEmpty() ?: true) && isExpanded,
            ) {
                TeamCellChildren(team, this@MyTeamsActivity, level)
            }
        }
    }
}
