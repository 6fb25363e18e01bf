/*
 * Adapts a two-argument (index, visit) key function to the list's index-only key lambda by looking
 * up items[ix].
 */
package com.welrevan.wyt.aaakotlin.pages.visit

import com.welrevan.wyt.aaakotlin.data.CustVisit

internal class VisitKeyProvider(private val key: Function2<Int, CustVisit, Any?>, private val items: List<CustVisit>) : Function1<Int, Any?> {
    override fun invoke(ix: Int): Any? {
        return key(ix, items[ix])
    }
}
