/*
 * Records each customer delivered to emit as the view model's modifierCustomer, overwriting the
 * previous one.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import com.welrevan.wyt.aaakotlin.data.CustomerModel
import kotlinx.coroutines.flow.FlowCollector

internal class ModifierCustomerCollector(
    private val viewModel: SubmitOrderViewModel,
) : FlowCollector<CustomerModel> {
    override suspend fun emit(customer: CustomerModel) {
        viewModel.modifierCustomer = customer
    }
}
