/*
 * Maps a per-model contentType function to an index lookup over items.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence

import com.welrevan.wyt.aaakotlin.data.LicenceModel

class ItemContentTypeLookup(
    val contentType :(LicenceModel) -> Any?,
    val items: List<LicenceModel>,
): (Int) -> Any? {
    /**
     * An index outside items throws.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items.get(index))
    }
}
