/*
 * Holds the ordering activity so that a no-argument navigation callback can start a
 * customer-service chat through the chat manager.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import com.welrevan.wyt.meiqia.MeiqiaManager

/** 导航栏联系客服回调：打开美洽会话。 */
internal class StartChatAction(private val activity: HelpCustomerOrdingActivity) : () -> Unit {
    override fun invoke() { MeiqiaManager.startChat(activity) }
}
