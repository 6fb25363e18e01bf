/*
 * Returns the activity's default ViewModelProvider.Factory, fetched from the wrapped
 * ComponentActivity each time this is invoked.
 */
package com.welrevan.wyt.aaakotlin.pages.weekplan.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
