/*
 * Collects the bus stream keyed /activity/ModifierCustomerInfo and passes each customer to a
 * ModifierCustomerCollector, which stores it on the view model.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus

internal class ModifierCustomerSubscription(
    private val viewModel: SubmitOrderViewModel,
) {
    suspend operator fun invoke() {
        SharedFlowBus.on<CustomerModel>("/activity/ModifierCustomerInfo")
            .collect(ModifierCustomerCollector(viewModel))
    }
}
