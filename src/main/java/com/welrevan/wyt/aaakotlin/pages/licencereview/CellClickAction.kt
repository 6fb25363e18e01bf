/*
 * Wraps a no-argument callback so that invoking this object runs it.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

private class CellClickAction(
    private val onClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}
