/*
 * Callback that stores the given customer area, null included, on the screen's view model.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

internal class CustomerAreaSetter(private val activity: OnlineOpenActivity) :
    (CustomerArea?) -> Unit {
    override fun invoke(area: CustomerArea?) {
        activity.vm.customerArea = area
    }
}
