/*
 * Adapts a key function over index and item into an index-only lookup; an index outside items
 * throws IndexOutOfBoundsException.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import com.welrevan.wyt.cgi.data.MerchandiseModel

class ItemKeyLookup(
    private val key: ((Int, MerchandiseModel) -> Any),
    private val items: List<MerchandiseModel>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
