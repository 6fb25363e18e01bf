/*
 * Closes the held activity when invoked, and does nothing when the activity is null.
 */
package com.welrevan.wyt.aaakotlin.pages.weekplan.search

import androidx.appcompat.app.AppCompatActivity

internal class NavBarFinishAction(
    private val activity: AppCompatActivity?
) : () -> Unit {

    override fun invoke() {
        activity?.finish()
    }
}
