/*
 * Fills a lazy list with one cell per entry of the activity's view-model list, then appends a
 * fixed footer spacer.
 */
package com.welrevan.wyt.aaakotlin.activity.learning

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LearningListItems(private val activity: LearningListActivity): (LazyListScope)->Unit {
    override fun invoke(scope: LazyListScope) {
        // The list is read once per invoke, and the key and content lambdas index into this same
        // reference, so count and lookups agree.
        val list = activity.vm.list
        // Keys are scienceIds, so duplicate ids in the list would collide as lazy-list keys.
        scope.items(
            count = list.size,
            key = { index ->
                list[index].scienceId
            },
            contentType = { null },
            itemContent = { index ->
                val model = list[index]
                activity.LearningListItemCell(model)
            }
        )
        // Added after the items, so the footer always comes last.
        scope.item {
            LearningListFooter()
        }
    }
}

/**
 * Space below the last card.
 */
@Composable
fun LearningListFooter() {
    Spacer(Modifier.height(30.dp))
}
