/*
 * Supplies the activity's default ViewModel factory when invoked, usable wherever a
 * factory-producing lambda is expected.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelProviderFactoryFunction(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read from the activity on each call, not stored at construction.
        return activity.defaultViewModelProviderFactory
    }
}
