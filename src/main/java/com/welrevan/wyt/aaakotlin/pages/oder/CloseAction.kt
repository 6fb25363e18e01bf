/*
 * Wraps finishing the ordering activity as a no-argument callback for the navigation bar's back
 * control.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

/** 导航栏返回回调：关闭当前页面。 */
internal class CloseAction(private val activity: HelpCustomerOrdingActivity) : () -> Unit {
    override fun invoke() { activity.finish() }
}
