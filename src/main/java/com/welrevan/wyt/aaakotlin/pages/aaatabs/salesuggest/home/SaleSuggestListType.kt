package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

private class SaleSuggestListType(
    private val items: List<*>
) : (Int) -> Any? {
    /**
     * Every row gets a null content type; the index is still bounds-checked.
     */
    override fun invoke(p1: Int): Any? {
        items[p1]
        return null
    }
}
