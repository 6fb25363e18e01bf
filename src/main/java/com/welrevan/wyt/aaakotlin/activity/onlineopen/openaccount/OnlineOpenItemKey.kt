package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount

class OnlineOpenItemKey(
    private val key : (index: Int, item: Any?) -> Any,
    private val items : List<*>
) : (Int)-> Any{

    override fun invoke(
        index: Int
    ): Any {

        // index must lie within items, otherwise the lookup throws.
        return key.invoke( index , items[index] )

    }


}
