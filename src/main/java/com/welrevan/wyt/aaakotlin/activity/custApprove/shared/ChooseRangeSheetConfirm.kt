/*
 * Confirm callback: it hands the list currently held in listState to onSelected, then reports the
 * sheet as not visible.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.shared

import androidx.compose.runtime.MutableState
import com.welrevan.wyt.aaakotlin.data.BusinessRange

private class ChooseRangeSheetConfirm(
    private val onSelected: (List<BusinessRange>) -> Unit,
    private val onVisibleChange: (Boolean) -> Unit,
    private val listState: MutableState<List<BusinessRange>>,
) : Function0<Unit> {
    override fun invoke() {
        onSelected(readRangeList(listState))
        // Runs after onSelected, so the selection is delivered before the sheet is hidden.
        onVisibleChange(false)
    }
}
