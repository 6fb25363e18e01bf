/*
 * Maps a field index to a date picker bound to the activity's view model: index 1 edits the start
 * date and index 2 edits the end date.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.datechoose

import androidx.compose.runtime.Composable

import com.welrevan.wyt.aaakotlin.components.DateComposeView

/**
 * Any other index matches no branch, so nothing is drawn.
 */
internal fun DateComposeFieldContent(activity: DateChooseActivity): @Composable (Int) -> Unit = { index ->
        when (index) {
            1 -> {
                // The current date and bounds are read from the view model each time this
                // recomposes, and each pick is written back through changeStartDate.
                DateComposeView(
                    currentDate = activity.vm.currentDateType.getStartDate(),
                    min = activity.vm.startMin(),
                    max = activity.vm.startMax(),
                    onDateChange = { activity.vm.changeStartDate(it) }
                )
            }

            2 -> {
                DateComposeView(
                    currentDate = activity.vm.currentDateType.getEndDate(),
                    min = activity.vm.endMin(),
                    // No upper bound for the end date when opened from meeting analysis
                    max = if (activity.vm.sharedFlowBusKey == "/activity/MeetingAnalysis") null else activity.vm.endMax(),
                    onDateChange = { activity.vm.changeEndDate(it) }
                )
            }
        }
}
