/*
 * Returns a handler that launches the webview-reload block in scope, then finishes the activity.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CreditRepaymentResultActivity.reloadAndFinish(scope: CoroutineScope): () -> Unit = {
    scope.launch(block = reloadWebviewAction())
    finish()
}
