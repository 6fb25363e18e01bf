package com.welrevan.wyt.aaakotlin.pages.oder

import com.welrevan.wyt.cgi.data.MerchandiseModel

class ItemTypeLookup(private val items: List<MerchandiseModel>) : (Int) -> Any? {
    /**
     * Still throws for an index outside items.
     */
    override fun invoke(index: Int): Any? {
        // no content type; the item is only looked up
        items[index]
        return null
    }

}
