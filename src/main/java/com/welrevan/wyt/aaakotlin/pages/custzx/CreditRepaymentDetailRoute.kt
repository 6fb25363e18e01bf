/*
 * Builds a Postcard block that passes the credit repayment detail URL as "url", using an empty id
 * when the result is null.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import androidx.compose.runtime.MutableState
import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.ProjectConfig
import com.welrevan.wyt.aaakotlin.data.CreditRepaymentResult

fun creditRepaymentDetailRoute(result: MutableState<CreditRepaymentResult?>): Postcard.() -> Unit = {
    withString("url", ProjectConfig.creditRepaymentResultDetail(result.value?.creditRepaymentId ?: ""))
}
