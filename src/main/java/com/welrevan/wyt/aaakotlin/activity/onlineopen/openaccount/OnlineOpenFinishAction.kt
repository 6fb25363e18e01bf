/*
 * Closes the held activity whenever this function value is called.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount

class OnlineOpenFinishAction(private val activity: OnlineOpenActivity) :
    () -> Unit {


    override fun invoke() {

        activity.finish()

    }

}
