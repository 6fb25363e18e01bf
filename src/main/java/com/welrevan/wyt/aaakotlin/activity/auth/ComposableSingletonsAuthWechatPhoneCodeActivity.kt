/*
 * Holds, as a static JVM field, the composable row content used as the next-step button's label.
 */
package com.welrevan.wyt.aaakotlin.activity.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsAuthWechatPhoneCodeActivityKt {
    @JvmField
    val authWechatNextButtonText: @Composable RowScope.() -> Unit = {
        Text("下一步")
    }
}
