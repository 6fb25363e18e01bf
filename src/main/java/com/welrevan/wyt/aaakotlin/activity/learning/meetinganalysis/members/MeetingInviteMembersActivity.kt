package com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis.members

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
        // The factory runs only when this activity has no stored ViewModel, so intent extras are
        // read once and kept across recomposition and rotation.
        val viewModel: MeetingInviteMembersViewModel = viewModel {
            // A missing scienceId becomes an empty string, but supAccountId stays null.
            MeetingInviteMembersViewModel(
                scienceId = intent.getStringExtra("scienceId").orEmpty(),
                supAccountId = intent.getStringExtra("supAccountId")
            )
        }

        FantasyScaffold(
            title = "报名客户",
            isLoading = viewModel.requestState.isLoading
        ) { paddingValues ->
            ComposeContent(viewModel = viewModel)
        }
    }
}
