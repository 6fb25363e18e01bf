/*
 * Opens the licence review detail page for one item, passing only its record id.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import com.welrevan.wyt.aaakotlin.data.LicenceRectorItemModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal class OpenLicenceReviewDetail(
    private val item: LicenceRectorItemModel
) : Function0<Unit> {
    override fun invoke() {
        routeToPage("/activity/LicenceReviewDetail") {
            withString("recordId", item.recordId)
        }
    }
}
