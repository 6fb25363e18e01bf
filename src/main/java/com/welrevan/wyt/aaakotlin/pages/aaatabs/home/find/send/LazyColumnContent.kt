/*
 * Fills a lazy column with two items in order: first the content drawn by FindSendItemContent
 * bound to the activity, then a fixed item from FindSendComposableSingletons.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.send

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal class LazyColumnContent(
    private val activity: FindSendActivity,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // The wrapper turns the item content into a composable lambda, and the cast gives it the
        // item-scope type that item expects.
        val itemContent = composableLambdaInstance(-1902612275, true, FindSendItemContent(activity)) as @Composable LazyItemScope.() -> Unit
        lazyColumn.item(content = itemContent)
        lazyColumn.item(content = FindSendComposableSingletons.lambda1)
    }
}
