/*
 * Builds a suspend block that calls SharedFlowBus.withJavaKey with key "webviewReload", for use
 * with launch.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.CoroutineScope

fun reloadWebviewAction(): suspend CoroutineScope.() -> Unit = {
    SharedFlowBus.withJavaKey("webviewReload")
}
