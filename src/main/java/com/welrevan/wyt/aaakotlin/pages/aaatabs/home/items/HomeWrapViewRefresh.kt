/*
 * Refresh handler that raises vm.refreshing before calling vm.refresh, so the flag is set as the
 * reload starts.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.HomeViewModel

private class HomeWrapViewRefresh(private val vm: HomeViewModel): () -> Unit {
    override fun invoke() {
        vm.refreshing = true
        vm.refresh()
    }
}
