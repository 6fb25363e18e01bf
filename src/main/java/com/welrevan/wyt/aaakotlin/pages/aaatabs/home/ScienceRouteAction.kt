/*
 * A callback that routes to the science page and then clears the view model's science image URL.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.welrevan.wyt.aaakotlin.tools.routeToPage

private class ScienceRouteAction(private val vm: DeclarationViewModel) : () -> Unit {

            override fun invoke() {
                routeToPage("/activity/science")
                vm.scienceImageUrl = null
            }
        }
