/*
 * Collects a flow of Unit by finishing the given activity whenever a value is emitted.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import kotlinx.coroutines.flow.FlowCollector

private class FinishActivityCollector(
    private val activity: LicenceChooseLicenceActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.finish()
    }
}
