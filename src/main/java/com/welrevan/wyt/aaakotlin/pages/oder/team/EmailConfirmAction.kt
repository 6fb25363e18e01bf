/*
 * Checks an email address typed into a MaterialDialog and, if it passes, asks the server to export
 * the team order report for the filters held in SearchTeamOrderViewModel. Each failed check shows
 * a toast and returns before anything is sent. A valid address sets requestState to loading and
 * adds the request to vm.compositeDisposable. The request runs on the io scheduler and its result
 * is handled on the ui scheduler. The dialog closes only when the reply has code 1 and its data
 * reports success.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.team

import com.afollestad.materialdialogs.MaterialDialog
import com.welrevan.b2b.platform.kit.util.RegexUtils
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.cgi.schedule.AppSchedulerProvider
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.cgi.ApiServiceInstance
import com.welrevan.wyt.cgi.data.EditCustResult
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction
import com.welrevan.wyt.cgi.data.global.GlobalTransformer
import com.welrevan.wyt.utils.TextUtils

internal class EmailConfirmAction(
    private val vm: SearchTeamOrderViewModel,
) : Function2<String, MaterialDialog, Unit> {

    override fun invoke(result: String, dialog: MaterialDialog) {
        // An empty address gets a long toast. Every other rejection gets the same short format
        // message.
        if (result.isEmpty()) {
            ToastUtils.showLong("email不能为空")
            return
        } else if (TextUtils.isEmpty(result)) {
            ToastUtils.showShort("请输入正确的邮箱格式")
            return
        } else if (RegexUtils.isEmail(result).not()) {
            ToastUtils.showShort("请输入正确的邮箱格式")
            return
        } else if (RegexUtils.isContainZh(result)) {
            ToastUtils.showShort("请输入正确的邮箱格式")
            return
        }
        // Both the success and the error callbacks set the state back to ok, so the loading state
        // always ends.
        vm.requestState = RequestState.loading
        // The filters come from the view model (date range, department ids, customer, order
        // states). They are followed by the address, the date type value, the literal "TEAM" and
        // 0.
        vm.compositeDisposable.add(
            ApiServiceInstance.getInstance().exportSalesmanBusinessByStructure(
                vm.dateType.getStartTime(),
                vm.dateType.getEndTime(),
                vm.department?.supplierId,
                vm.department?.structureId,
                vm.supCustId,
                vm.custName,
                vm.orderStates,
                result,
                vm.dateType.value,
                "TEAM",
                0,
            ).compose(GlobalTransformer()).map(GlobalMapFunction())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui()).subscribe(
                    {
                        vm.requestState = RequestState.ok
                        if (it.code == 1) {
                            ToastUtils.showLong(it.msg)
                            if (it.data != null) {
                                // data is cast to EditCustData. When success is false the dialog
                                // stays open, so the user can edit the address and try again.
                                if ((it.data as EditCustResult.EditCustData).success) {
                                    dialog.dismiss()
                                }
                            }
                        } else {
                            ToastUtils.showLong(it.msg)
                        }
                    },
                    {
                        // A failed request only clears the loading state. No toast is shown.
                        vm.requestState = RequestState.ok
                    }
                )
        )
    }
}
