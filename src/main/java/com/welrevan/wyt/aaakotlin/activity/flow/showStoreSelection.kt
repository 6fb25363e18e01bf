/*
 * Loads distributors, then shows a sender picker preselected at the current store. Picking an
 * entry stores that store on the view model.
 */
package com.welrevan.wyt.aaakotlin.activity.flow

import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.welrevan.wyt.utils.DialogUtils

internal suspend fun showStoreSelection(vm: FlowQueryViewModel, context: Context) {
    // Suspends until the query returns, so the picker is built from the freshly loaded store list.
    vm.queryDistributor()
    val listener = OnOptionsSelectListener { options1, _, _, _ ->
        vm.store = vm.allFlowQueryStore[options1]
    }
    DialogUtils.showSelections(
        context,
        listener,
        vm.getStoreChooseIndex(),
        vm.allFlowQueryStore.map { it.storeName },
        "选择发货方"
    )
}
