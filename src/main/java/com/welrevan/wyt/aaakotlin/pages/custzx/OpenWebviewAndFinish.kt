/*
 * Returns a handler that finishes this activity, then opens the compose webview page with the
 * repayment detail URL.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import androidx.compose.runtime.MutableState
import com.welrevan.wyt.aaakotlin.data.CreditRepaymentResult
import com.welrevan.wyt.aaakotlin.tools.routeToPage

fun CreditRepaymentResultActivity.openWebviewAndFinish(result: MutableState<CreditRepaymentResult?>): () -> Unit = {
    finish()
    routeToPage("/activity/ComposeWebview") { creditRepaymentDetailRoute(result)(this) }
}
