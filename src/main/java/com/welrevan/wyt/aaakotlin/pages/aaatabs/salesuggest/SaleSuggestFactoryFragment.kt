package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest

import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.base.BaseComposeFragment
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold

/**
 * The sales-suggestion tab of a factory account's main shell: the flow analysis web page
 * (ComposableSingletons.SaleSuggestFactoryFragmentKt) under an empty bar.
 */
class SaleSuggestFactoryFragment : BaseComposeFragment() {

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(
            topBar = ComposableSingletons.SaleSuggestFactoryFragmentKt.navigationBar,
            content = ComposableSingletons.SaleSuggestFactoryFragmentKt.flowQueryWebContent,
        )
    }
}
