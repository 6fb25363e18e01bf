/*
 * On invoke, calls routeToPage for the SendVoice path and lets SendVoiceRouteConfig fill the
 * Postcard receiver.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import com.welrevan.wyt.aaakotlin.tools.routeToPage

class SendVoiceClickAction(val vm: OrderDetailViewModel):()-> Unit{
    override fun invoke() {
        routeToPage("/activity/SendVoice"){
            SendVoiceRouteConfig(vm).invoke(this)
        }
    }

}
