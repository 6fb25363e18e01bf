package com.welrevan.wyt.aaakotlin.pages.cart.submit

import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus

internal class CustomerSubmitSuccessSubscription(
    private val viewModel: SubmitOrderViewModel,
) {
    /**
     * Refreshes the view model each time the customer submit event fires.
     */
    suspend operator fun invoke() {
        SharedFlowBus.on("custSXSubmitSuccess")
            .collect(CustomerSubmitSuccessCollector(viewModel))
    }
}
