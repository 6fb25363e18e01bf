/*
 * Builds a lazy-list item lambda that draws a ChooseBranchCell bound to vm.chooseBranchVM,
 * followed by a 10 dp gap.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.ChooseBranchCell

/**
 * Returns the content lambda instead of drawing, so the caller can hand it to a LazyItemScope item
 * slot.
 */
fun ChooseBranchItem(
    vm: LicenceSendViewModel
): @Composable (LazyItemScope) -> Unit = { itemScope ->
        ChooseBranchCell(true,
            vm.chooseBranchVM
        )
        Spacer(modifier = Modifier.height(10.dp))
}
