/*
 * Draws the business-range section of the customer approval form: a selection sheet whose
 * visibility lives in a MutableState owned by the caller, then a wrapping row of chips for the
 * ranges already chosen. The sheet receives the current customer type's licence list and reports
 * its choice to BusinessRangeSelectedHandler, which rewrites each entry's isSelected and calls
 * refreshLicense on the view model. Each chip's close icon runs ToggleBusinessRangeAction on that
 * one entry.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.approve

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.ChooseRangeSheet
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.data.CustomerTypeDZSYModel

class LicenceBusinessRangeContent(
    private val showChooseBusinessRangeState: MutableState<Boolean>,
    private val currentCustType: CustomerTypeDZSYModel?,
    private val vm: CustApproveViewModel,
) {

    /**
     * Must run inside a composition and needs the ExperimentalLayoutApi opt-in because it uses
     * FlowRow.
     */
    @ExperimentalLayoutApi
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
    ) {
        val showBusinessRangeDialog    = showChooseBusinessRangeState.value
        // Remembered per state object, so the sheet gets the same callback across recompositions
        // until a different MutableState is passed in.
        val onVisibleChange            = remember(showChooseBusinessRangeState) {
            BusinessRangeVisibilitySetter(showChooseBusinessRangeState)
        }
        // A null customer type or licence list gives the sheet an empty list instead of skipping
        // the sheet.
        val availableLicenceList       = currentCustType?.businessRangeLicenceList ?: emptyList()
        val onBusinessRangeSaveHandler = BusinessRangeSelectedHandler(currentCustType, vm)

        ChooseRangeSheet(
            title = "经营范围",
            visible = showBusinessRangeDialog,
            onVisibleChange = onVisibleChange,
            businessList = availableLicenceList,
            onSelected = onBusinessRangeSaveHandler
        )

        // The sheet above is always emitted; only the divider and chips are skipped when the
        // customer type or its selected list is null or empty.
        val selectedBusinessRangeList = currentCustType?.selectedBusinessRange ?: return
        if (selectedBusinessRangeList.isEmpty()) return

        NDLine()

        // The same 10.dp is the gap between chips, the gap between rows, and each chip's
        // horizontal padding.
        val space = 10.dp
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space),
            verticalArrangement = Arrangement.spacedBy(space)
        ) {
            // One chip per selected range; the close icon toggles the range's selection
            selectedBusinessRangeList.forEach {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(1.dp),
                    modifier = Modifier
                        .background(color = Color.White)
                        .padding(horizontal = space, vertical = 5.dp)
                ) {
                    // A range with no name still gets a chip, showing empty text.
                    Text(
                        text = (it.custRangeName ?: ""),
                        color = CustomColors.fc1,
                        fontSize = 16.sp
                    )
                    // A click builds a fresh ToggleBusinessRangeAction for this entry and runs it
                    // at once; it flips isSelected rather than always clearing it.
                    Icon(
                        id = R.drawable.sv_close_line,
                        modifier = Modifier
                            .fantasyClick { ToggleBusinessRangeAction(it, vm)() }
                            .size(18.dp)
                    )
                }
            }
        }
    }
}
