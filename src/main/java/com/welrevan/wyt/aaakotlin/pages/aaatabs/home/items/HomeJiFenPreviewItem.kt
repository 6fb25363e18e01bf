/*
 * Wraps the home screen's integral preview as a lazy-list item lambda that renders HomeJiFenView
 * with vm.myIntegral.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.HomeViewModel

private fun HomeJiFenPreviewItem(vm: HomeViewModel): @Composable LazyItemScope.() -> Unit = {
    HomeJiFenView(vm.myIntegral)
}
