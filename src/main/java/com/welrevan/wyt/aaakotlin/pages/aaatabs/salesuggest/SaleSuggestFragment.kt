package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest

import androidx.compose.runtime.Composable
import com.zalrelin.components.widget.FantasyNavigationBar
import com.welrevan.wyt.aaakotlin.base.BaseComposeFragment
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold

/**
 * The sales-suggestion tab ("业绩参谋") of a salesman's main shell: the pager 首页/动销/分析 of
 * ComposableSingletons.SaleSuggestFragmentKt under its title bar.
 */
class SaleSuggestFragment : BaseComposeFragment() {

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(topBar = { NavBar() }, content = ComposableSingletons.SaleSuggestFragmentKt.pagerContent)
    }

    @Composable
    fun NavBar() {
        FantasyNavigationBar(titleView = ComposableSingletons.SaleSuggestFragmentKt.titleText)
    }
}
