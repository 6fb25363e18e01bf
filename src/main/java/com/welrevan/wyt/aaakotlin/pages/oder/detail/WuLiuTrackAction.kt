/*
 * Builds an action that, each time it runs, reads the activity's current model and routes to the
 * WuLiuTrack page with its relationOrderCode.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal fun WuLiuTrackAction(activity: OrderDetailNewActivity): () -> Unit {
    return {
        val page = "/activity/WuLiuTrack"
        routeToPage(page) {
            val model = activity.vm.model
            withString("relationOrderCode", model?.relationOrderCode)
        }
    }
}
