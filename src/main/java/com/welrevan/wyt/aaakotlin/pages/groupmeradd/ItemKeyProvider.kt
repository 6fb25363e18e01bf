/*
 * Turns a key function that works on items into one that first looks up the item by index in a
 * fixed list.
 */
package com.welrevan.wyt.aaakotlin.pages.groupmeradd

private class ItemKeyProvider(
    private  val  key :(item: Any)-> Any,
    private  val  items:List<Any>

) :Function1<Int, Any>{

    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
