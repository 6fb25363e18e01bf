/*
 * Calls the view model's refresh for each customer list delivered to emit, without reading the
 * list, so an empty list refreshes too.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import com.welrevan.wyt.aaakotlin.data.CustomerModel
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerSubmitSuccessCollector(
    private val viewModel: SubmitOrderViewModel,
) : FlowCollector<List<CustomerModel>> {

    override suspend fun emit(modelList: List<CustomerModel>) {
        viewModel.refresh()
    }
}
