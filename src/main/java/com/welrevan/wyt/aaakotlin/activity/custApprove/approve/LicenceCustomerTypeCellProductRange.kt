/*
 * Draws the production-range part of a customer-type cell: a choice sheet over the current type's
 * licence ranges, then, when any range is selected, a divider and a wrapping row of chips, each
 * with a close icon. Sheet visibility lives in the MutableState passed in. Picking in the sheet
 * and tapping a close icon both go to handler objects built from the current type and the view
 * model. With no current type, the sheet gets an empty list and no chips are drawn.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.approve

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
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

class LicenceCustomerTypeCellProductRange(
    private val showChooseProduectRange: MutableState<Boolean>,
    private val currentCustType: CustomerTypeDZSYModel?,
    val vm: CustApproveViewModel,
) {

    /**
     * Declared on ColumnScope so it can only be called inside a column. FlowRow needs the
     * experimental layout opt-in.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun ColumnScope.invoke() {
        //生产范围
        ChooseRangeSheet(
            title = "生产范围",
            visible = showChooseProduectRange.value,
            onVisibleChange = remember(showChooseProduectRange){ ProductRangeVisibilitySetter(showChooseProduectRange) },
            businessList = currentCustType?.productRangeLicenceList?: listOf(),
            onSelected = ProductRangeSelectedHandler(currentCustType, vm)
        )

        // orEmpty turns a missing type or a null selection into an empty list, which skips the
        // divider and chips.
        val productRange = currentCustType?.selectedProductRange.orEmpty()
        if (productRange.isNotEmpty()) {
            NDLine()

            FlowRow(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                productRange.forEach {
                    Row(
                        Modifier
                            .background(Color.White)
                            .padding(horizontal = 10.dp, vertical = 5.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(1.dp)
                    ) {
                        Text(
                            text = it.custRangeName ?: "",
                            color = CustomColors.fc1,
                            fontSize = 16.sp
                        )

                        Icon(
                            R.drawable.sv_close_line,
                            modifier = Modifier
                                .fantasyClick(ToggleProductRangeAction(it, vm))
                                .size(18.dp)
                        )

                    }
                }
            }
        }
    }
}
