package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount

class OnlineOpenItemKey(
    private val key : (index: Int, item: Any?) -> Any,
    private val items : List<*>
) : (Int)-> Any{

    override fun invoke(
        p1: Int
    ): Any {

        // p1 must be a valid index into items, otherwise the lookup throws.
        return key.invoke( p1 , items[p1] )

    }


}
