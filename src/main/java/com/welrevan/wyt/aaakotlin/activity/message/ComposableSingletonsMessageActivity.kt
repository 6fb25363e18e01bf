/*
 * Holds a content lambda that ignores its PaddingValues argument and draws WSMessageMainView.
 */
package com.welrevan.wyt.aaakotlin.activity.message

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMessageActivity {
    // 消息页内容
    val messageContent: @Composable (PaddingValues) -> Unit = {
        WSMessageMainView()
    }
}
