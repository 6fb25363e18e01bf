/*
 * Opens a picker of invoicing methods from the view model's kpTypeList. Picking a row writes that
 * entry to viewModel.kpType and then passes it to chooseKpType.
 */
package com.welrevan.wyt.aaakotlin.pages

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.welrevan.wyt.aaakotlin.data.KPTypeList
import com.welrevan.wyt.utils.DialogUtils

/**
 * 开票方式选择
 */
internal class KpTypeSelectAction(
    private val viewModel: DeliveryConfirmComposeViewModel,
    private val activity: AppCompatActivity,
    private val chooseKpType: (KPTypeList) -> Unit
) : () -> Unit {
    override fun invoke() {
        val kpTypeList = viewModel.data.kpTypeList
        DialogUtils.showSelections(
            activity,
            OnOptionsSelectListener { option1: Int,
                                      option2: Int,
                                      option3: Int,
                                      options4: View? ->
                viewModel.kpType = kpTypeList[option1]
                // Runs after kpType is set, so the callback sees the updated view model.
                chooseKpType(kpTypeList[option1])
            },
            kpTypeList.indexOfFirst {
                // While kpType is still null, no entry matches and the initial selection is -1.
                it.kpType == viewModel.kpType?.kpType
            },
            kpTypeList.map { it.kpTypeName },
            "请选择开票方式"
        )
    }
}
