/*
 * Disposal result that finishes the given activity, if there is one, when its effect leaves
 * composition.
 */
package com.welrevan.wyt.aaakotlin.pages.sharebottom

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.DisposableEffectResult

internal class ShareBottomDisposeEffect(private val activity: AppCompatActivity?): DisposableEffectResult {
    override fun dispose() {
        activity?.finish()
    }

}
