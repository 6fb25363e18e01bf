/*
 * Holds fixed composable lambdas for the mine tab's lazy list: an empty slot, the user header,
 * debug info and a 10 dp spacer. As vals of an object they are built once, so the same instances
 * are reused on every recomposition.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.mine

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welrevan.wyt.aaakotlin.activity.mine.MineUserHeaderView
import com.welrevan.wyt.aaakotlin.pages.aaatabs.mine.items.MineDebugInfo

object MineFragmentComposableSingletons {

    /**
     * Renders nothing, for slots that must be filled but show no content.
     */
    internal val emptyContent: @Composable () -> Unit = {
    }

    internal val userHeaderItem: @Composable LazyItemScope.() -> Unit = {
        MineUserHeaderView()
    }

    internal val debugInfoItem: @Composable LazyItemScope.() -> Unit = {
        MineDebugInfo()
    }

    internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(10.dp))
    }
}
