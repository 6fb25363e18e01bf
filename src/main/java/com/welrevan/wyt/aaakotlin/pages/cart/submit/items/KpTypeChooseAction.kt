/*
 * Click handler that stores the given kp type as the pending choice in shared Compose state,
 * unless the item is not choosable.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit.items

import androidx.compose.runtime.MutableState
import com.welrevan.wyt.aaakotlin.data.KPTypeList

internal class KpTypeChooseAction(
    private val isChoosable: Boolean,
    private val tempSelectedKpType: MutableState<KPTypeList>,
    private val kpType: KPTypeList
) : () -> Unit {
    override fun invoke() {
        if (!isChoosable) {
            return
        }
        tempSelectedKpType.value = kpType
    }
}
