/*
 * Lets the user choose branches from the view model's list: a header opens a bottom sheet of
 * branches, and the chosen ones appear as chips under the header. The sheet edits its own copies
 * and hands back only the chosen ones when confirmed. ChooseBranchCell then writes isSelected onto
 * the view model's branches. Whether the sheet shows is vm.showChooseBranch, which the sheet sets
 * to false when it closes itself. Each chip's close icon clears isSelected on the view model's
 * branch directly, without going through the sheet.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.NDFullButton
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.aaakotlin.pages.components.BottomSheetView
import com.welrevan.wyt.aaakotlin.tools.screenHeight

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChooseBranchCell(
    isRequire: Boolean = false,
    vm: ChooseBranchViewModel = viewModel()
) {
    // On confirm, every branch in vm.branchList is rewritten: those found in the returned list
    // become selected and all others unselected, so confirming with nothing chosen clears the
    // whole selection.
    chooseBranchSheet(
        visible = vm.showChooseBranch,
        onVisibleChange = { vm.showChooseBranch = it },
        list = vm.branchList,
        onSelected = { selectList ->
            for (branch in vm.branchList) {
                // The contains check uses BranchModel equality, because the list handed back holds
                // the copies the sheet made, not these objects.
                branch.isSelected = selectList.contains(branch)
            }
        }
    )
    LicenceCellHeaderWrap(
        isRequire,
        "选择发送企业",
        onClickHeader = vm::clickChooseBranch
    ) {
        // The divider and chip row only appear when at least one branch is selected.
        if (vm.selectedBranchList.isNotEmpty()){
            NDLine()
            FlowRow(
                modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                vm.selectedBranchList.forEach { item->
                    Row (modifier = Modifier
                        .background(CustomColors.bg)
                        .padding(horizontal = 10.dp, vertical = 5.dp), horizontalArrangement = Arrangement.spacedBy(1.dp), verticalAlignment = Alignment.CenterVertically){
                        Text(text = item.branchName?:"", fontSize = 16.sp, color = CustomColors.fc1)
                        // This changes the view model's own branch object, not a sheet copy, so it
                        // takes effect at once without confirming.
                        Icon(R.drawable.sv_close_line, modifier = Modifier
                            .fantasyClick(onClick = { item.isSelected = false }))
                    }
                }
            }
        }

    }
}


@Composable
private fun chooseBranchSheet(
    visible: Boolean,
    onVisibleChange: (Boolean) -> Unit,
    list: List<BranchModel>,
    onSelected: (List<BranchModel>) -> Unit,
) {
    // The copies are remembered with no key, so they are built from list once when the sheet
    // content first composes. They are not rebuilt if list changes while that composition stays
    // alive.
    BottomSheetView(visible = visible, onVisibleChange = onVisibleChange) {
        // Work on copies so the selection is only applied when confirmed
        val selectList = remember {
            mutableStateOf(list.map { it.copy().apply { isSelected = it.isSelected } })
        }
        Box(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(10.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = "选择企业",
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
                color = CustomColors.fc1,
            )
            // Closing through this icon never calls onSelected, so any taps made in the sheet are
            // dropped.
            Icon(
                id = R.drawable.sv_close,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fantasyClick(enableRipple = false, onClick = { onVisibleChange(false) }),
            )
        }
        // The list height is capped at 80% of screenHeight taken as dp, so 800 gives 640.dp, and
        // the list scrolls past that.
        LazyColumn(
            modifier = Modifier.heightIn(max = (screenHeight * 0.8f).dp),
            contentPadding = PaddingValues(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            val branchList = selectList.value
            // Items are keyed by branchId, and by their position when branchId is null.
            items(branchList.size, key = { index -> branchList[index].branchId ?: index }) { index ->
                val item = branchList[index]
                // A tap makes the choice single: every copy is rewritten so that only the tapped
                // index stays selected. For example, tapping index 2 of four gives false, false,
                // true, false.
                Row(
                    modifier = Modifier
                        .fantasyClick(onClick = {
                        selectList.value = selectList.value.mapIndexed { i, branchModel ->
                            branchModel.apply { isSelected = i == index }
                        }
                    })
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The radio icon reads isSelected from the copy, not from the view model's
                    // branch.
                    Icon(
                        id = if (item.isSelected) R.drawable.sv_radio_select else R.drawable.sv_radio_normal,
                        modifier = Modifier.size(15.dp),
                    )
                    Text(
                        text = item.branchName ?: "",
                        color = CustomColors.fc1,
                        fontSize = 16.sp,
                    )
                }
            }
        }
        Column(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .padding(bottom = 10.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "若暂无合作商业公司开通此服务，可联系开通或暂不选择",
                modifier = Modifier
                    .background(CustomColors.main.copy(alpha = 0.1f))
                    .fillMaxWidth()
                    .padding(vertical = 3.dp),
                fontSize = 12.sp,
                color = CustomColors.main,
                textAlign = TextAlign.Center
            )
            NDFullButton(text = "确定") {
                // Passes on the copies still marked selected, then closes the sheet. This can be
                // several branches if more than one was selected on entry and no row was tapped.
                onSelected(selectList.value.filter { it.isSelected })
                onVisibleChange(false)
            }
        }
    }
}
