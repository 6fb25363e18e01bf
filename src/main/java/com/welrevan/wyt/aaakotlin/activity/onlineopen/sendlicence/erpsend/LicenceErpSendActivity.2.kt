package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.NDFullButton
import com.welrevan.wyt.aaakotlin.data.ErpBranchLicenceModel
import com.welrevan.wyt.aaakotlin.pages.components.BottomSheetView
import com.welrevan.wyt.aaakotlin.tools.screenHeight

/**
 * Shows the licence types in a bottom sheet. Items start selected when their licenceTypeId is in
 * selectedIdList. The remember below has no keys, so later changes to licenceList or
 * selectedIdList are not picked up while this composition lives.
 */
@Composable
private fun chooseLicenceSheet(
    visible: Boolean,
    onVisibleChange: Function1<Boolean, Unit>,
    licenceList: List<ErpBranchLicenceModel>,
    selectedIdList:List<String>,
    onSure:Function1<List<ErpBranchLicenceModel>, Unit>
) = BottomSheetView(visible=visible, onVisibleChange=onVisibleChange, bottomContent= {
    val listState = remember { mutableStateOf(licenceList.map { it.copy().apply { if (selectedIdList.contains(this.licenceTypeId)){this.isSelected=true } } }) }
    Box(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(all = 10.dp)
        , contentAlignment = Alignment.TopStart
    ){
        Text(
            text = "选择所需添加的资质",
            fontSize = 16.sp,
            color = CustomColors.fc1,
            fontWeight = FontWeight.Medium,
            modifier = Modifier
                .align(Alignment.Center)
        )
        Icon(
            resId = R.drawable.sv_close,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fantasyClick {
                    // Closes without calling onSure, so toggles made here are not reported to the
                    // caller.
                    onVisibleChange(false)
                }
        )
    }
    LazyColumn(
        modifier = Modifier.heightIn(min = (screenHeight*0.4f).dp, max = (screenHeight*0.8f).dp),
        contentPadding = PaddingValues(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Rows read isSelected from the items held in listState, and a click flips that flag on
        // the same item.
        items(listState.value){ item->
            Row(
                modifier = Modifier
                    .clip(shape = RoundedCornerShape(10.dp))
                    .fantasyClick { item.isSelected = !item.isSelected }
                    .background(color = Color.White, shape = RoundedCornerShape(10.dp))
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                Icon(
                    resId = if (item.isSelected) R.drawable.sv_selected else R.drawable.sv_unselected)
                // A null licenceTypeName shows as empty text rather than failing.
                Text(
                    text = item.licenceTypeName.orEmpty(),
                    fontSize = 16.sp,
                    color = CustomColors.fc1,
                    modifier = Modifier.weight(1f)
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
        horizontalAlignment = Alignment.Start
    ) {
        NDFullButton(text = "确定"){
            // Passes the whole list, selected and unselected, so the caller must filter on
            // isSelected.
            onSure(listState.value)
            // Hides the sheet only after onSure has received the list.
            onVisibleChange(false)
        }
    }
})
