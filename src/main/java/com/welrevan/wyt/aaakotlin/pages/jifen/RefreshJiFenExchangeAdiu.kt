/*
 * Runs the view model's refresh from a suspending, coroutine-only context.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

internal suspend fun refreshJiFenExchangeAdiu(vm: JiFenExchangeAdiuViewMode) {
    vm.refresh()
}
