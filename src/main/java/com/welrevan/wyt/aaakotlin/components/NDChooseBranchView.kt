/*
 * Shows the chosen branch's name as a one-line tappable label, and when more than one branch
 * exists, a tap opens a picker dialog whose choice goes back through onSelected. The label is
 * worked out again from model on each recomposition, so the caller must pass the newly picked
 * model back in to update it. If canChooseAll is set, a mockAll entry is put at the front of the
 * picker list.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.truncate
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.utils.DialogUtils

@Composable
fun NDChooseBranchView(
    model: BranchModel?,
    list: List<BranchModel>,
    canChooseAll: Boolean = false,
    maxLength: Int = 16,
    onSelected: (model: BranchModel) -> Unit,
) {
    val activity = getCurrentActivity()
    // A null model or a null branchName both give the fixed placeholder text. Otherwise the name
    // is cut by truncate to maxLength (16 by default).
    val title = model?.branchName?.truncate(maxLength) ?: "选择发货方"
    Row(
        modifier = Modifier
            .fantasyClick {
                // With zero or one branch, a tap does nothing. The down-arrow icon below follows
                // the same size rule, so no arrow is shown when there is nothing to pick.
                if (list.size > 1) {
                    // With canChooseAll, index 0 is the mockAll entry and list item i moves to
                    // i+1. For example, three branches give four options.
                    val selectList = if (canChooseAll) {
                        listOf(BranchModel.mockAll()) + list
                    } else {
                        list
                    }
                    // The listener turns the picked first-column index back into a model through
                    // selectList, so the names passed here must keep the same order as selectList.
                    DialogUtils.showSelections(
                        activity,
                        OnOptionsSelectListener { options1, _, _, _ ->
                            onSelected(selectList[options1])
                        },
                        0,
                        selectList.map { it.branchName },
                        "请选择发货方"
                    )
                }
            }
            .height(22.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f, false) lets the text shrink when space is short without filling the row,
        // which keeps room for the arrow icon; any overflow ends in an ellipsis.
        Text(
            text = title,
            fontSize = 14.sp,
            color = CustomColors.fc2,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            modifier = Modifier.weight(1f, false)
        )
        if (list.size > 1) {
            Icon(id = R.drawable.sv_down)
        }
    }
}
