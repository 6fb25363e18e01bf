/*
 * Click handler that routes to the learning project detail page for the model it was built with.
 */
package com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis

import com.welrevan.wyt.aaakotlin.data.LearningProjectModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage

class CellDetailClick (private val model: LearningProjectModel): () -> Unit{
    override fun invoke() {
        routeToPage("/activity/LearningProjectDetail") {
            withString("scienceId", model.scienceId)
            // Always true here, whatever the model.
            withBoolean("hiddenShare", true)
            withString("title", model.scienceName)
        }
    }
}
