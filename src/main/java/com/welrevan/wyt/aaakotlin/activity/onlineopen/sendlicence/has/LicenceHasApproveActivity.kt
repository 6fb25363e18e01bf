/*
 * Lists a customer's approved licences, with a bottom bar for select-all and confirm. The rows
 * come from LicenceListContent. Each row flips its own item's isSelected. Select-all goes through
 * vm.clickAll, and confirm goes through LicenceSelectionConfirm. The select-all icon and the
 * confirm count are worked out again from vm.items on every recomposition, so they match whatever
 * the items hold at that time.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.has

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyButtonNormal
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.LicenceModel

/**
 * The licences already approved for a customer ("custName", "custId"), those of "chooseIds"
 * ticked at first; confirming hands the ticked ones (at most 10) back to the licence sending page.
 */
class LicenceHasApproveActivity : BaseComposableActivity() {

    /**
     * custId stays nullable, while custName and chooseIds become "" when the extra is missing.
     */
    val vm by viewModels<LicenceHasApproveViewModel>(factoryProducer = {
        viewModelFactory {
            initializer {
                // Named arguments keep the three strings from being swapped by position.
                LicenceHasApproveViewModel(
                    custName = intent.getStringExtra("custName") ?: "",
                    custId = intent.getStringExtra("custId"),
                    chooseIds = intent.getStringExtra("chooseIds") ?: "",
                )
            }
        }
    })

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(
            title = "已审核证照",
            isLoading = vm.requestState.isLoading(),
            bottomBar = {
                Row(
                    modifier = Modifier.background(Color.White).fillMaxWidth().padding(horizontal = 14.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // weight(1f) gives the select-all area all the width the button leaves. That
                    // pushes the button to the right end and makes the whole left area clickable.
                    Row(
                        modifier = Modifier.weight(1f).fantasyClick { vm.clickAll() },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        // The ticked icon needs at least one item, so an empty list always shows
                        // the unselected icon, whatever isSelectedAll returns.
                        Icon(if (vm.items.isNotEmpty() && vm.isSelectedAll()) R.drawable.sv_selected else R.drawable.sv_unselected)
                        Text(text = "全选", fontSize = 14.sp, color = CustomColors.fc1)
                    }
                    // The handler gets the activity and the view model. What confirming does is
                    // decided in LicenceSelectionConfirm.
                    FantasyButtonNormal(onClick = LicenceSelectionConfirm(this@LicenceHasApproveActivity, vm)) {
                        // The label counts ticked items: with 3 of 5 ticked it reads "确定(3)".
                        Text(text = "确定(${vm.items.count { it.isSelected }})", fontSize = 14.sp)
                    }
                }
            }
        ) {
            LazyColumn(
                contentPadding = PaddingValues(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                content = LicenceListContent(vm)
            )
        }
    }
}

/**
 * One licence with its tick: type name, number and validity.
 */
@Composable
fun LicenceItemView(item: LicenceModel) {
    // The click modifier comes before padding, so taps anywhere in the card, the 12dp margin
    // included, flip this item's isSelected.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(10.dp))
            .fantasyClick { item.isSelected = !item.isSelected }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Icon(if (item.isSelected) R.drawable.sv_selected else R.drawable.sv_unselected)
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = item.licenceTypeName ?: "", fontSize = 15.sp, color = CustomColors.fc1)
            // The licence number line appears only when it is neither null nor empty, so the card
            // doesn't keep a blank gap.
            if (!item.licenceNo.isNullOrEmpty()) {
                Text(text = item.licenceNo, fontSize = 13.sp, color = CustomColors.fc3)
            }
            if (!item.licenceDate.isNullOrEmpty()) {
                // The date string is shown as received after the "有效期至 " prefix, with no parsing
                // or formatting.
                Text(text = "有效期至 ${item.licenceDate}", fontSize = 13.sp, color = CustomColors.fc3)
            }
        }
    }
}
