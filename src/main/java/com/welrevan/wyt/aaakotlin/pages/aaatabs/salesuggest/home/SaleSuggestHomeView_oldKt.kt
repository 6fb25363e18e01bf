/*
 * Holds composable lambdas for the sale suggestion home list. Three LazyItemScope items each
 * render one view: the warning header, the team date filter or the dashboard card. Four empty
 * no-argument lambdas named lambda-4 to lambda-7 render nothing.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.items.SaleSuggestDashBoardCard
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.items.TeamDateFilterRow
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.items.WarningMsgHeaderView

internal object ComposableSingletons_SaleSuggestHomeView_oldKt {
    /**
     * Unlike the items in the home view, these items add no Spacer of their own.
     */
    internal val warningMsgHeaderItem: @Composable LazyItemScope.() -> Unit = {
        WarningMsgHeaderView()
    }

    internal val teamDateFilterItem: @Composable LazyItemScope.() -> Unit = {
        TeamDateFilterRow()
    }

    internal val dashBoardCardItem: @Composable LazyItemScope.() -> Unit = {
        SaleSuggestDashBoardCard()
    }

    internal val `lambda-4`: @Composable () -> Unit = {}

    internal val `lambda-5`: @Composable () -> Unit = {}

    internal val `lambda-6`: @Composable () -> Unit = {}

    internal val `lambda-7`: @Composable () -> Unit = {}
}
