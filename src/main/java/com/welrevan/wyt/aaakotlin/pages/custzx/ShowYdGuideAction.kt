/*
 * A callback that saves isShowCustsxyd as true in shared preferences and then sets showYd to true,
 * so composables that read it show the guide.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import androidx.compose.runtime.MutableState
import com.welrevan.b2b.platform.kit.util.SPUtils

internal class ShowYdGuideAction(private val showYd: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        SPUtils.getInstance().put("isShowCustsxyd",true)
        showYd.value = true
    }

}
