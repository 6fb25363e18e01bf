/*
 * Holds a composable lambda that draws one LearningMessageCell with fixed sample time, title and
 * content as a list item.
 */
package com.welrevan.wyt.aaakotlin.activity.message

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsLearningMessageListActivity {
    // 学术课堂列表中的单条消息
    val sampleMessageCell: @Composable LazyItemScope.() -> Unit = {
        LearningMessageCell("05-31 10:22", "title", "content")
    }

}
