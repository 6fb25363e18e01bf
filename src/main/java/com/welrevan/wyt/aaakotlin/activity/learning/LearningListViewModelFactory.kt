/*
 * Returns the activity's default view-model factory, read afresh on each call, so the view model
 * is built by that factory.
 */
package com.welrevan.wyt.aaakotlin.activity.learning

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LearningListViewModelFactory(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
