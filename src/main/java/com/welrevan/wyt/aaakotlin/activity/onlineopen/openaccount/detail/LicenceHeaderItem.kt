/*
 * Supplies a lazy-list item that wraps the six-row customer column from LeftTitleColumn in a
 * header cell titled 开户/注册信息.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.LicenceCellHeaderWrap

internal fun LicenceHeaderItem(vm: OnlineOpenAccountDetailViewModel): @Composable (LazyItemScope) -> Unit = { itemScope ->
        itemScope.run {
            LicenceCellHeaderWrap(
                title = "开户/注册信息",
                content = LeftTitleColumn(vm)
            )
        }
}
