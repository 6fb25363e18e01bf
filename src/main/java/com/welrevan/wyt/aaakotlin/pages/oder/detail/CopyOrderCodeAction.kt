/*
 * Click callback that passes the current model's split order code to Utils.copyStr, or null when
 * the view model has no model.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import com.welrevan.wyt.utils.Utils

internal class CopyOrderCodeAction(
    private val vm: OrderDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        Utils.copyStr(vm.model?.orderCodeSplit)
    }
}
