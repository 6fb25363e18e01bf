/*
 * Supplier that returns the activity's default ViewModelProvider.Factory, read from the activity
 * on every call.
 */
package com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
