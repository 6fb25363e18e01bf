/*
 * Click handler that opens the meeting analysis "more" page, passing only the model's scienceId as
 * the route parameter.
 */
package com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis

import com.welrevan.wyt.aaakotlin.data.LearningProjectModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage

class MoreClick(private val model: LearningProjectModel): () -> Unit {
    override fun invoke() {
        routeToPage("/activity/MeetingAnalysisMore") {
            withString("scienceId", model.scienceId)
        }
    }
}
