/*
 * Content-type lambda for visit rows; returns null for every index, so all rows share one type.
 */
package com.welrevan.wyt.aaakotlin.pages.visit

import com.welrevan.wyt.aaakotlin.data.CustVisit

internal class VisitContentTypeProvider(private val items: List<CustVisit>) : Function1<Int, Any?> {
    override fun invoke(ix: Int): Any? {
        items[ix]
        return null
    }
}
