/*
 * A key function that returns null for any item, so no key is given.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

object LeftViewItemKeyDefault : (Any) -> Any? {
    override fun invoke(item: Any): Any? {
        return null
    }
}
