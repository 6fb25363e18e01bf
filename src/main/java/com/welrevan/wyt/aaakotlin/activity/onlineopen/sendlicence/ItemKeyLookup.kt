/*
 * Maps a per-model key function to an index lookup over items; indexes outside items throw.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence

import com.welrevan.wyt.aaakotlin.data.LicenceModel

class ItemKeyLookup(
    val key :(LicenceModel) -> Any,
    val items: List<LicenceModel>,
): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items.get(index))
    }
}
