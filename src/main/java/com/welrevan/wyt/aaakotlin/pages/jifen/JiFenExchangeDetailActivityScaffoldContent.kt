/*
 * Supplies padded content as a composable: a full-size LazyColumn whose items come from a list
 * builder that is remembered per view model, activity and exchange flag.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Implementing the composable function type lets an instance go wherever a content lambda taking
 * PaddingValues is expected.
 */
class JiFenExchangeDetailActivityScaffoldContent(private val viewModel: JiFenExchangedViewModel, private val activity: JiFenExchangeDetailActivity, private val exchangeEnabled: Boolean) : @Composable (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(it: PaddingValues) {
        // The list content is rebuilt only when the view model, activity or flag changes
        val content = remember(viewModel, activity, exchangeEnabled) { JiFenExchangeDetailActivityJiFenExchanged111(viewModel, exchangeEnabled, activity) }
        // Adds 10dp around the list and 10dp between items.
        LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp), content = content)
    }
}
