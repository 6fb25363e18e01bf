package com.welrevan.wyt.aaakotlin.pages.jifen

/**
 * As a suspend function, this can only be called from a coroutine.
 */
private suspend fun refreshJiFenExchangeAdiu(vm: JiFenExchangeAdiuViewMode) {
    vm.refresh()
}
