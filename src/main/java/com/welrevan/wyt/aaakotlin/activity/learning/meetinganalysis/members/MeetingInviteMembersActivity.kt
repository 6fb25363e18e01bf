/*
 * Shows the participants for the ID passed in the launch intent, with an option to export them.
 * ComposeContent reads the intent extras to build a MeetingInviteMembersViewModel, then wraps the
 * list in a scaffold whose loading flag follows the ViewModel's requestState. The inner overload
 * shows either a single empty-list item or one LearningProjectParticipantCell per entry. It adds
 * an export button only when the list has rows.
 */
package com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis.members

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrevan.wyt.aaakotlin.activity.learning.detail.LearningProjectParticipantCell
import com.zalrelin.components.widget.FantasyButtonNormal
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold

/**
 * Activity入口 - Compose版本
 */
class MeetingInviteMembersActivity : BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        // The factory lambda runs only when no instance is stored yet, so the extras are read once
        // and the same ViewModel is kept across recompositions. A missing scienceId becomes an
        // empty string, but supAccountId may stay null.
        val viewModel: MeetingInviteMembersViewModel = viewModel {
            MeetingInviteMembersViewModel(
                scienceId = intent.getStringExtra("scienceId").orEmpty(),
                supAccountId = intent.getStringExtra("supAccountId")
            )
        }

        FantasyScaffold(
            title = "报名客户",
            isLoading = viewModel.requestState.isLoading()
        ) { paddingValues ->
            ComposeContent(viewModel = viewModel)
        }
    }

    @Composable
    fun ComposeContent(viewModel: MeetingInviteMembersViewModel) {
        Column(Modifier.fillMaxSize()) {
            // weight(1f) gives the list the height left over after the button, which keeps the
            // button at the bottom.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // An empty list still renders one item, so the list area is never blank.
                if (viewModel.list.isEmpty()) {
                    item(content = emptyListItem)
                } else {
                    items(viewModel.list) { LearningProjectParticipantCell(it) }
                }
            }
            // The button appears only when there are rows, and the click passes this activity to
            // clickExport.
            if (viewModel.list.isNotEmpty()) {
                FantasyButtonNormal(
                    onClick = { viewModel.clickExport(this@MeetingInviteMembersActivity) },
                    modifier = Modifier
                        .padding(12.dp)
                        .fillMaxWidth()
                        .height(40.dp)
                ) {
                    Text("导出Excel", fontSize = 15.sp)
                }
            }
        }
    }
}
