package com.welrevan.wyt.aaakotlin.activity.message

class SalesAlertItemContentType(
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * Every row reports a null content type, so all rows share one type.
     */
    override fun invoke(index: Int): Any? {
        items[index] // just ensure the index is valid, otherwise throws IndexOutOfBoundsException
        return null
    }
}
