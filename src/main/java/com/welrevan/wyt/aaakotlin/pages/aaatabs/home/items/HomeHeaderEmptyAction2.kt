package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

/**
 * Invoking this has no effect.
 */
object HomeHeaderEmptyAction2: (() -> Unit) {
    override fun invoke() {
    }
}
