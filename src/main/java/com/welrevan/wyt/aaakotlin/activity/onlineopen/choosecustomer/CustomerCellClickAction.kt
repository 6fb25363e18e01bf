/*
 * Runs the activity's clickItem for the bound customer inside a new coroutine launched in the
 * given scope, rather than calling it directly from the click.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.choosecustomer

import com.welrevan.wyt.aaakotlin.data.CustomerModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CustomerCellClickAction(
    private val scope: CoroutineScope,
    private val activity: OnlineOpenCustomersActivity,
    private val item: CustomerModel,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            activity.clickItem(item)
        }
    }
}
