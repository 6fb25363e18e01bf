/*
 * Bundles one licence item, the view model and the host activity into a no-argument click callback
 * that forwards them to clickItem.
 */
package com.welrevan.wyt.aaakotlin.activity.licenceupdate.update.cer

import androidx.appcompat.app.AppCompatActivity

import com.welrevan.wyt.aaakotlin.data.LicenceModel

class LicenceItemClickAction(private val item: LicenceModel, private val vm: LicenceUpdateCerViewModel, private val activity: AppCompatActivity) : () -> Unit {
    override fun invoke() {
        // 状态为 2 的资质不响应点击
        if (item.haveStatus != 2) vm.clickItem(item, activity)

    }

}
