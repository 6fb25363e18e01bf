/*
 * Flow collector that, for each emitted customer info model, first configures the licence list
 * (with an empty list when licenceList is null) and then configures the screen view model.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import com.welrevan.wyt.aaakotlin.data.OnlineOpenCustInfoModel
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerInfoCollector(private val activity: OnlineOpenActivity) :
    FlowCollector<OnlineOpenCustInfoModel> {
    override suspend fun emit(value: OnlineOpenCustInfoModel) {
        activity.licenceListVM.config(value.licenceList.orEmpty())
        activity.vm.configCustomer(value)
    }
}
