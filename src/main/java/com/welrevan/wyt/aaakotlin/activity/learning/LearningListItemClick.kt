/*
 * Routes to the learning project detail page when invoked, carrying the model's id and name as
 * string extras.
 */
package com.welrevan.wyt.aaakotlin.activity.learning

import com.welrevan.wyt.aaakotlin.data.LearningProjectModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage

class LearningListItemClick(private val model: LearningProjectModel): ()->Unit {
    override fun invoke() {
        routeToPage("/activity/LearningProjectDetail") {
            // The name travels under the key title, not scienceName.
            withString("scienceId", model.scienceId).withString("title", model.scienceName)
        }
    }
}
