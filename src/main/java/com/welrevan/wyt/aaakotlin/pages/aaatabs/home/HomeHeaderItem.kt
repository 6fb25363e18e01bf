/*
 * Renders the header of a lazy list item and a 10dp gap below it. It chooses between the manager
 * and regular header views by the view model's isManager flag.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items.HomeHeaderView
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items.HomeManagerHeaderView

class HomeHeaderItem(
    private val vm: HomeViewModel
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The flag is read on each recomposition.
        if (vm.isManager) HomeManagerHeaderView() else HomeHeaderView()
        Spacer(modifier = Modifier.height(10.dp))
    }
}
