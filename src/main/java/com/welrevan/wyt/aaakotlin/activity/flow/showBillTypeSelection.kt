/*
 * Loads bill types, then shows a picker preselected at the current choice. Picking an entry stores
 * that bill type on the view model.
 */
package com.welrevan.wyt.aaakotlin.activity.flow

import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.welrevan.wyt.utils.DialogUtils

internal suspend fun showBillTypeSelection(vm: FlowQueryViewModel, context: Context) {
    // Suspends until the fetch returns, so the names and start index below are built from fresh
    // data.
    vm.fetchBillType()
    val listener = OnOptionsSelectListener { options1, _, _, _ ->
        vm.bill = vm.allBillType[options1]
    }
    DialogUtils.showSelections(
        context,
        listener,
        vm.getBillTypeChooseIndex(),
        vm.allBillType.map { it.billTypeName },
        "选择单据类型"
    )
}
