/*
 * Renders the team-notification card of the find-send page and a bottom sheet for picking teams,
 * both driven by FindSendViewModel. The card reads showChooseTeam, teams, selectedTeams and
 * canChoose from the model, and tapping its header calls clickChooseTeam. The sheet works on
 * copies of the teams and passes the confirmed subset back through onSelected, which writes
 * isSelected onto the model's own TeamModel objects. Chips in the card can also clear isSelected
 * directly on a selected team.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.send.items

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.NDFullButton
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.send.FindSendViewModel
import com.welrevan.wyt.aaakotlin.pages.components.BottomSheetView
import com.welrevan.wyt.aaakotlin.pages.components.addCard
import com.welrevan.wyt.aaakotlin.tools.screenHeight

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChooseTeamCell(model: FindSendViewModel = viewModel()) {
    chooseteamSheet(showChooseTeam = model.showChooseTeam, onVisibleChange = { model.showChooseTeam = it }, branchList = model.teams, onSelected = { items ->
        model.teams.forEach { it.isSelected = items.contains(it) }
    })

    Column(
        modifier = Modifier.addCard().padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The whole header row is the tap target, but it calls clickChooseTeam only while
        // canChoose is true; otherwise taps do nothing.
        Row (
            modifier = Modifier.fantasyClick {
                if (model.canChoose){
                    model.clickChooseTeam()
                }
            },
            verticalAlignment = Alignment.CenterVertically
        ){
            Text(text = "通知团队", modifier = Modifier.weight(1f),
                fontSize = 16.sp, color = CustomColors.fc1)

            // The arrow follows the same canChoose check as the click, so it only appears when the
            // row reacts to taps.
            if (model.canChoose){
                Icon(id = R.drawable.arrow_gray_right)
            }
        }


        if (model.selectedTeams.isNotEmpty()){
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)) {
                model.selectedTeams.forEach { item ->
                    Row(
                        modifier = Modifier.background(CustomColors.bg).padding(horizontal = 10.dp, vertical = 5.dp),
                        horizontalArrangement = Arrangement.spacedBy(1.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        Text(text = item.supplierName ?: "", fontSize = 16.sp, color = CustomColors.fc1)

                        // The close icon clears the flag on the model's own team object without
                        // going through the sheet, and it is offered only while canChoose holds.
                        if (model.canChoose){
                            Icon(id = R.drawable.sv_close_line,
                                modifier = Modifier.fantasyClick { item.isSelected = false })
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun chooseteamSheet(showChooseTeam: Boolean, onVisibleChange: (Boolean) -> Unit,
                            branchList: List<TeamModel>, onSelected: (items: List<TeamModel>) -> Unit,) {
    // Both the sheet's own dismissal and the close icon go through onVisibleChange, so the model's
    // showChooseTeam decides visibility.
    BottomSheetView(visible = showChooseTeam, onVisibleChange = {
        onVisibleChange(it)
    }){
        // The sheet edits copies; the choice only reaches the caller on confirm
        val items = remember {
            // With no remember keys, the snapshot is taken when this content enters composition,
            // so changes to branchList while it stays composed are not picked up. isSelected is
            // set after copy() so each copy starts with the original's flag.
            mutableStateOf(branchList.map { it.copy().apply { isSelected = it.isSelected } })
        }
        Box(modifier = Modifier.background(Color.White).fillMaxWidth().padding(10.dp)){
            Text(text = "通知团队", modifier = Modifier.align(Alignment.Center),
                fontSize = 16.sp, fontWeight = FontWeight.Medium, color = CustomColors.fc1)
            // Closing here skips onSelected, so the model's selection stays as it was.
            Icon(id = R.drawable.sv_close, modifier = Modifier.align(Alignment.CenterEnd)
                .fantasyClick { onVisibleChange(false) })
        }

        LazyColumn(
            modifier = Modifier.heightIn(min = 200.dp, max = (screenHeight * 0.8f).dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            contentPadding = PaddingValues(10.dp)
        ){
            items(items.value){ item ->
                Row(
                    modifier = Modifier.clip(RoundedCornerShape(10.dp))
                        .fantasyClick { item.isSelected = !item.isSelected }
                        .background(Color.White, RoundedCornerShape(10.dp))
                        .padding(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ){
                    Icon(id = if (item.isSelected) R.drawable.sv_selected else R.drawable.sv_unselected)
                    Text(text = item.supplierName ?: "", fontSize = 16.sp, color = CustomColors.fc1,
                        modifier = Modifier.weight(1f))
                }
            }
        }

        Column(
            modifier = Modifier.padding(horizontal = 10.dp)
                .padding(bottom = 10.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ){
            // The selection is passed back before the sheet is hidden, so the model already holds
            // the new choice when showChooseTeam turns false.
            NDFullButton(text = "确定", onClick = {
                onSelected(items.value.filter { it.isSelected })
                onVisibleChange(false)
            })
        }
    }
}
