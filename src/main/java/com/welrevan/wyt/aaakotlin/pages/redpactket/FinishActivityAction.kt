/*
 * Finishes the given activity when invoked, and does nothing when the activity is null.
 */
package com.welrevan.wyt.aaakotlin.pages.redpactket

import androidx.appcompat.app.AppCompatActivity

class FinishActivityAction (private val activity: AppCompatActivity?) : () -> Unit {
    override fun invoke() {
        activity?.finish()
    }
}
