/*
 * Flips the view model's isDefault flag each time it is called as a function.
 */
package com.welrevan.wyt.aaakotlin.pages.transport

class SetDefaultAction(private val activity: UpdateTransportActivity) : () -> Unit {
    override fun invoke() {
        activity.vm.isDefault = !activity.vm.isDefault
    }
}
