/*
 * Renders a lazy list item that shows the view model's myIntegral value through HomeJiFenView,
 * followed by a 10dp spacer.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items.HomeJiFenView

class JiFenItem(
    private val vm: HomeViewModel
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The value is read from the view model each time this item composes.
        HomeJiFenView(vm.myIntegral)
        Spacer(modifier = Modifier.height(10.dp))
    }
}
