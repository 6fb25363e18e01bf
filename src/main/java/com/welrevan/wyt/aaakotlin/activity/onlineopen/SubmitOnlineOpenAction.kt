/*
 * Submits the online opening through the view model. When the submit callback runs, it shows an
 * account alert with three choices: close this screen, return to the main screen, or load the
 * customer's details and open the approval screen with them.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool

internal class SubmitOnlineOpenAction(
    private val vm: OnlineOpenBranchesViewModel,
    private val activity: OnlineOpenBranchesActivity,
) : () -> Unit {
    override fun invoke() {
        vm.submit {
            KTDialogTool.openAccountAlert(
                activity,
                // onFinish
                {
                    activity.finish()
                },
                // toIndex
                {
                    // Clears activities above the main screen and opens it on page 0.
                    ARouter.getInstance().build("/activity/main")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .withInt("defPage", 0)
                        .navigation(activity)
                },
                // openApprove
                { dialog ->
                    vm.getDetailForShouYinRenZhen { model ->
                        dialog.dismiss()
                        activity.finish()
                        ARouter.getInstance().build("/activity/CustApprove")
                            .withParcelable("customer", model)
                            .navigation(activity)
                    }
                })
        }
    }
}
