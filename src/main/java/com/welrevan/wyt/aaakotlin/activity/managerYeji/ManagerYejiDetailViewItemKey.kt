/*
 * Turns a list index into the key of the item at that index; an index outside the list throws.
 */
package com.welrevan.wyt.aaakotlin.activity.managerYeji

internal class ManagerYejiDetailViewItemKey(
	key: (Any?) -> Any?,
	items: List<Any?>
): (Int) -> Any? {
	override fun invoke(index: Int): Any? {
		return key(items[index])
	}
	private val key = key
	private val items = items
}
