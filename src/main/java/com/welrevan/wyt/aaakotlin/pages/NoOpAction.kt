/*
 * A private function object that does nothing when invoked.
 */
package com.welrevan.wyt.aaakotlin.pages

private object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
