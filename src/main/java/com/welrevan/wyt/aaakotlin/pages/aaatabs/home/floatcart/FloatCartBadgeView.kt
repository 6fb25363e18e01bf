/*
 * Shows a floating cart image with a count badge from the view model's cartNumber, but only while
 * that count is above zero. A tap records a tracking event and routes to the cart detail page,
 * passing the current customer and branch ids.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.floatcart

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.NDColorFilter
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.NDBadgeView
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.DeclarationViewModel
import com.welrevan.wyt.aaakotlin.tools.TrackEvent
import com.welrevan.wyt.aaakotlin.tools.TrackTool
import com.welrevan.wyt.aaakotlin.tools.routeToPage

@Composable
fun FloatCartBadgeView(
    model: DeclarationViewModel = viewModel()
) {
    // When the count is zero or negative, nothing is composed and the button takes no space.
    if (model.cartNumber > 0) {
        // The badge is offset 15dp left and 10dp down so it sits over the image.
        BadgedBox(
            badge = {
                NDBadgeView(
                    number = model.cartNumber,
                    modifier = Modifier.offset(x = (-15).dp, y = 10.dp)
                )
            }, modifier = Modifier.padding(bottom = 54.dp)
        ) {
            Image(
                R.drawable.go_create_order,
                modifier = Modifier.fantasyClick(enableRipple = false) {
                    // The count is read again at tap time, so a cart emptied after composition
                    // does not navigate.
                    if (model.cartNumber > 0) {
                        TrackTool.track(TrackEvent.去报单)
                        routeToPage("/activity/CartDetail") {
                            // Both ids come through safe calls, so either may be null when no
                            // customer or branch is current.
                            withString("custId", model.currentCustomer?.custId)
                            withString("branchId", model.currentBranch?.branchId)
                        }
                    }
                },
                colorFilter = if (model.cartNumber > 0) null else NDColorFilter.gray
            )
        }
    }
}
