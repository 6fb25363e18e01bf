/*
 * Finishes the activity on every emitted value, so collecting a flow with this closes the screen
 * at the first emission.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import kotlinx.coroutines.flow.FlowCollector

/**
 * emit 后关闭 [LicenceChooseCustTypeActivity]
 */
internal class FinishOnEmitCollector<T>(private val activity: LicenceChooseCustTypeActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.finish()
    }
}
