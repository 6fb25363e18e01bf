/*
 * Function object that forwards every invocation to the wrapped onClick callback.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

internal class BranchActionItemClick(val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
