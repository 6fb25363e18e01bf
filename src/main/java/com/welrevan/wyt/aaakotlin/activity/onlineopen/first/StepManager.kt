package com.welrevan.wyt.aaakotlin.activity.onlineopen.first

import android.content.Context
import com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.OnlineOpenStep
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * The online account opening flow: where the salesman is, and the way into its first page.
 */
class StepManager private constructor() {

    var step: OnlineOpenStep = OnlineOpenStep.BaseInfo
        private set

    /**
     * A new opening starts at the first step.
     */
    fun startFromBeginning(context: Context) {
        step = OnlineOpenStep.BaseInfo
    }

    /**
     * Opens the account opening form, where the customer's information is filled in.
     */
    fun startAccountIntroduction(context: Context) {
        routeToPage("/activity/OnlineOpenAccount", context)
    }

    companion object {
        val shared = StepManager()
    }
}
