package com.welrevan.wyt.aaakotlin.pages.transport

// Default content type for list items: none
private object DefaultItemKey : (Any?) -> Nothing? {
    /**
     * Every item maps to null, so all items share one unset type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
