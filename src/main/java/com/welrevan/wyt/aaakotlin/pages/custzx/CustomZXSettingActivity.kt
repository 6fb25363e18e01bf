/*
 * Lays out a credit-setting screen with a customers card followed by one cell per entry of
 * vm.creditList, and a submit button pinned at the bottom. Each cell has team selection, a
 * responsible-party chooser, a settlement-type chooser and a day field. Responsible party,
 * settlement type and day go through view-model update methods, but team selection flips
 * item.isSelected directly. Submission, loading state and whether submit is allowed all come from
 * the view model.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyButton
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.ResponsiblePartyType
import com.welrevan.wyt.aaakotlin.data.SettlementType
import com.welrevan.wyt.aaakotlin.data.SupplierCreditVo

/**
 * Sets the credit of customers ("custId" edits one; none adds): the customers, and for each team
 * the party responsible and the settlement, monthly or rolling over a number of days.
 */
class CustomZXSettingActivity : BaseComposableActivity() {

    /**
     * The factory passes the "custId" extra, which may be null, into the view model's constructor.
     * viewModels creates it once per activity, so the same instance survives configuration
     * changes.
     */
    val vm by viewModels<CustomZXSettingViewModel>(factoryProducer = {
        viewModelFactory { initializer { CustomZXSettingViewModel(intent.getStringExtra("custId")) } }
    })

    @Composable
    override fun ComposeContent() {
        // The title and the customer-picking link both switch on vm.isNewAdd. Submit receives the
        // activity itself.
        FantasyScaffold(
            title = if (vm.isNewAdd) "新增客户授信" else "客户授信设置",
            isLoading = vm.requestState.isLoading(),
            bottomBar = {
                FantasyButton(
                    modifier = Modifier.background(Color.White).fillMaxWidth().padding(horizontal = 14.dp, vertical = 8.dp),
                    enabled = vm.canSubmit,
                    text = { "提交" },
                ) { vm.submit(this@CustomZXSettingActivity) }
            }
        ) {
            // The first item is the customers card; after it comes one CreditCell per credit
            // entry.
            LazyColumn(contentPadding = PaddingValues(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                item {
                    Column(
                        modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(10.dp)).padding(10.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text("客户", fontSize = 16.sp, fontWeight = FontWeight.Bold, color = CustomColors.fc1, modifier = Modifier.weight(1f))
                            // Only a new setting picks its customers.
                            if (vm.isNewAdd) {
                                // The handler receives the whole view model.
                                Text("选择客户", fontSize = 14.sp, color = CustomColors.main, modifier = Modifier.fantasyClick(onClick = ChooseCustomHandler(vm)))
                            }
                        }
                        // A null customer name prints as an empty line.
                        vm.selectedCustomerList.forEach {
                            Text(it.custName ?: "", fontSize = 14.sp, color = CustomColors.fc2)
                        }
                    }
                }
                items(vm.creditList) { item -> CreditCell(item) }
            }
        }
    }

    @Composable
    private fun CreditCell(item: SupplierCreditVo) {
        // The highlight shows only while teams can be chosen, and clicks do nothing otherwise. A
        // click toggles isSelected on the data object itself rather than through a view-model
        // method.
        ChooseWrap(
            modifier = Modifier.fillMaxWidth(),
            isSelected = vm.teamCanChoose && item.isSelected,
            onClick = { if (vm.teamCanChoose) item.isSelected = !item.isSelected },
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                if (vm.teamCanChoose) {
                    // The selection icon appears only while teams can be chosen.
                    Icon(if (item.isSelected) R.drawable.sv_selected else R.drawable.sv_unselected)
                }
                Text(item.supplierName ?: "", fontSize = 15.sp, fontWeight = FontWeight.Bold, color = CustomColors.fc1)
            }
            // The highlighted chip is the position of item.reType in ResponsiblePartyType.items.
            // If reType is null or not in the list, indexOf returns -1 and no chip is highlighted.
            // The tapped index maps back into the same list.
            Options("责任方", ResponsiblePartyType.items.map { it.title }, ResponsiblePartyType.items.indexOf(item.reType)) {
                vm.updateResponsiblePartyType(item, ResponsiblePartyType.items[it])
            }
            // This works like the responsible-party row, using SettlementType.items and getTitle()
            // for the labels.
            Options("结算方式", SettlementType.items.map { it.getTitle() }, SettlementType.items.indexOf(item.settleType)) {
                vm.updateSettlementType(item, SettlementType.items[it])
            }
            // a monthly settlement takes its day of the month, a rolling one its days (the view model needs either)
            run {
                // The label follows settleType: month asks for a day of the month, and any other
                // type asks for a number of days.
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(if (item.settleType == SettlementType.month) "每月结算日" else "结算天数", fontSize = 14.sp, color = CustomColors.fc2)
                    // The field shows item.settlementDay as stored, with null shown as empty. Each
                    // edit goes through vm.updateDay. The keyboard is set to numbers, but the text
                    // is not filtered here.
                    FantasyBaseTextField(
                        value = item.settlementDay ?: "",
                        onValueChange = { vm.updateDay(item, it) },
                        modifier = Modifier.weight(1f).background(Color.White, RoundedCornerShape(4.dp)).padding(6.dp),
                        placeholder = "请输入天数",
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    )
                }
            }
        }
    }

    /**
     * Draws a titled row of chips, one per option, and passes the tapped chip's index to onSelect.
     * A selected value of -1 highlights nothing.
     */
    @Composable
    private fun Options(title: String, options: List<String>, selected: Int, onSelect: (Int) -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, fontSize = 14.sp, color = CustomColors.fc2)
            options.forEachIndexed { index, text ->
                Text(
                    text = text,
                    fontSize = 13.sp,
                    color = if (index == selected) Color.White else CustomColors.fc1,
                    modifier = Modifier
                        .background(if (index == selected) CustomColors.main else Color.White, RoundedCornerShape(4.dp))
                        .fantasyClick { onSelect(index) }
                        .padding(horizontal = 10.dp, vertical = 4.dp)
                )
            }
        }
    }
}
