/*
 * Callable action that opens the quality inspection page, with RelationOrderRouteConfig built from
 * the view model supplying the route extras.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import com.welrevan.wyt.aaakotlin.tools.routeToPage

class QualityInspectionRoute(
    private val vm: OrderDetailViewModel
) : () -> Unit {

    override fun invoke() {
        openQualityInspection()
    }

    private fun openQualityInspection() {

        routeToPage("/activity/QualityInspection", config = RelationOrderRouteConfig(vm))
    }

}
