/*
 * Click handler that opens the meeting invite members page for the model's scienceId.
 */
package com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis

import com.welrevan.wyt.aaakotlin.data.LearningProjectModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage

class InviteMembersClick(private val model: LearningProjectModel): () -> Unit {
    override fun invoke() {
        // Navigation is skipped when attendorCount is "-" or "0"; for example, "3" navigates.
        if (model.attendorCount != "-" && model.attendorCount != "0") {
            routeToPage("/activity/MeetingInviteMembers") {
                withString("scienceId", model.scienceId)
            }
        }
    }
}
