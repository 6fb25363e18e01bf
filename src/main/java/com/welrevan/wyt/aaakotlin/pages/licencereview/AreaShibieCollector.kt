/*
 * A flow collector whose emitted value is ignored, so every emission, including null, calls
 * viewModel.areaShibie() again.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import kotlinx.coroutines.flow.FlowCollector

// 收到新地址后重新进行区域识别。
internal class AreaShibieCollector(private val viewModel: LicenceReviewViewModel) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        viewModel.areaShibie()
    }
}
