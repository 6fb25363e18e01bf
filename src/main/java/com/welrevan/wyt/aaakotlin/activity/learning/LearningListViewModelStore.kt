/*
 * Returns the activity's own ViewModelStore, so view models obtained through it live in the
 * activity's store.
 */
package com.welrevan.wyt.aaakotlin.activity.learning

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LearningListViewModelStore(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
