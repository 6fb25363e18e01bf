/*
 * Click handler that opens the message page. When the activity is a MainActivity with a non-null
 * dynamicMessageCountBean, that bean goes along as a serializable extra; otherwise the page opens
 * with no extra.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import androidx.appcompat.app.AppCompatActivity
import com.welrevan.wyt.activity.MainActivity
import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal class HomeUserInfoMessageAction(val activity: AppCompatActivity) : () -> Unit {
    override fun invoke() {

        routeToPage("/activity/Message") {
            activity.let { (it as? MainActivity)?.dynamicMessageCountBean }.also {
                if (it != null) {
                    withSerializable("dynamicMessageCountBean", it)
                }
            }
        }
    }
}
