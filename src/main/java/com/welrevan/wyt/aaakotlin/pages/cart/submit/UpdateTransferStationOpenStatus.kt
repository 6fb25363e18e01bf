/*
 * Suspends while handing the switchOn flag straight to the shared networking client, and returns
 * no result to the caller.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import com.welrevan.wyt.aaakotlin.api.networking

/**
 * 修改中转站开关状态
 */
suspend fun updateTransferStationOpenStatus(
    switchOn:Int,
) {
    networking.updateTransferStationOpenStatus(switchOn)
}
