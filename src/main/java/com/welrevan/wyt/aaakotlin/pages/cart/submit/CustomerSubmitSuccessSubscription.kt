/*
 * Collects the bus stream keyed custSXSubmitSuccess and passes each customer list to a
 * CustomerSubmitSuccessCollector, which refreshes the view model.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus

internal class CustomerSubmitSuccessSubscription(
    private val viewModel: SubmitOrderViewModel,
) {
    suspend operator fun invoke() {
        SharedFlowBus.on<List<CustomerModel>>("custSXSubmitSuccess")
            .collect(CustomerSubmitSuccessCollector(viewModel))
    }
}
