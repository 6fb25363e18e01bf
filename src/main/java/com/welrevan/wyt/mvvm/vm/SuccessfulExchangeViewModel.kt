/*
 * Drives the exchange success screen: init shows the amount passed in the launching intent under
 * AMOUNT and keeps the activity. Two navigation methods route through ARouter to "/activity/main"
 * or "/activity/integralDetails". Only goDetail finishes the activity afterwards, and only if init
 * has already stored it.
 */
package com.welrevan.wyt.mvvm.vm

import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.activity.SuccessfulExchangeActivity
import com.welrevan.wyt.databinding.ActivitySuccessfulExchangeBinding
import com.welrevan.wyt.impl.SimpleActivityLifecycle

class SuccessfulExchangeViewModel : SimpleActivityLifecycle {
    lateinit var successfulExchangeActivity: SuccessfulExchangeActivity
    fun init(mViewDataBinding: ActivitySuccessfulExchangeBinding?, successfulExchangeActivity: SuccessfulExchangeActivity) {
        val stringExtra = successfulExchangeActivity.intent.getStringExtra(AMOUNT)
        this.successfulExchangeActivity = successfulExchangeActivity
        // If the intent has no AMOUNT extra, the text is set to null.
        mViewDataBinding?.amountNumTv?.text = stringExtra
    }

    fun goMian() {
        ARouter.getInstance().build("/activity/main").navigation()
    }

    fun goDetail() {
        ARouter.getInstance().build("/activity/integralDetails").navigation()
        if (this::successfulExchangeActivity.isInitialized) {
            successfulExchangeActivity.finish()
        }
    }

    companion object {
        const val AMOUNT = "amount"
    }
}
