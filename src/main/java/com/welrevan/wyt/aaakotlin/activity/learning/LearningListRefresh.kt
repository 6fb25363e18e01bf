/*
 * Asks the activity's view model to reload its data, passing true to requestData.
 */
package com.welrevan.wyt.aaakotlin.activity.learning

class LearningListRefresh(private val activity: LearningListActivity): ()->Unit {
    override fun invoke() {
        activity.vm.requestData(true)
    }
}
