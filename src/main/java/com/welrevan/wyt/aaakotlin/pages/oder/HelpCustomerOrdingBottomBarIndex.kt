/*
 * Returns the bottom bar index it is given, unchanged.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

internal object HelpCustomerOrdingBottomBarIndex : (Int) -> Int {
    override fun invoke(it: Int): Int {
        return it
    }
}
