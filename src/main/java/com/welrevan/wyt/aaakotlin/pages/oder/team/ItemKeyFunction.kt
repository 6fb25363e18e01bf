/*
 * Turns a key function of (index, item) into a lookup by index alone over items.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.team

internal class ItemKeyFunction(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>,
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
