/*
 * Effect body for DisposableEffect. Each time the effect starts, it returns a new
 * ShareBottomDisposeEffect for the same activity, so disposal finishes that activity.
 */
package com.welrevan.wyt.aaakotlin.pages.sharebottom

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class ShareBottomDisposeEffectFactory(private val activity: AppCompatActivity?): (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return ShareBottomDisposeEffect(activity)
    }

}
