/*
 * Wraps the activity's dismiss call as a no-argument function, which is used as the add-to-cart
 * completion.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

class DismissAction(private val activity: HuanGouPopActivity) : () -> Unit {
    override fun invoke() {
        activity.dismiss()
    }
}
