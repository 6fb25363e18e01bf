/*
 * Click handler that forwards to the view model's clickDone, passing the AppCompatActivity it was
 * built with.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.datechoose

import androidx.appcompat.app.AppCompatActivity

internal class DoneClick(
    private val activity: DateChooseActivity,
    private val appActivity: AppCompatActivity
) : () -> Unit {

    override fun invoke() {
        activity.vm.clickDone(appActivity)
    }

}
