/*
 * Renders a customer's bill detail screen: a header with the customer name and entry count, a list
 * of account entries, and a bottom bar with the amount total and an action button. All state lives
 * in LedgerDetailViewModel. The screen reads its model, edit flag and selection, and forwards
 * every tap back to it. The model is filled once through config with the "orderCodes" intent
 * extra, and until then every field falls back to an empty or placeholder value. Edit mode
 * switches the list cells, the total and the button label to selection-based behaviour.
 */
package com.welrevan.wyt.aaakotlin.pages.ledger.detail

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyLoading
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

class LedgerDetailActivity : BaseComposableActivity() {
    /**
     * Obtained with viewModels(), so it is scoped to this activity and survives configuration
     * changes. That is what lets the model == null check below skip reloading.
     */
    private val vm: LedgerDetailViewModel by viewModels()
    @Composable
    override fun ComposeContent() {
        // May be null. The back action guards it with a safe call, while share and clickSure
        // receive it as is.
        val activity = getCurrentActivity()
        // Keyed on Unit so config runs once when this content enters composition, not on every
        // recomposition, and is skipped when the retained view model already holds a model.
        // The extra may be null when "orderCodes" was not passed.
        LaunchedEffect(Unit) {
            if (vm.model == null) {
                vm.config(intent.getStringExtra("orderCodes"))
            }
        }
        FantasyScaffold(
            topBar = {
                 FantasyNormalNavigationBar(title = "账单详情", backAction = { activity?.finish() }, rightView = {
                     if (vm.isEdit.not() && vm.model?.isReturnAmount != true) {
                         Text("发送账单", color = CustomColors.main, fontSize = 14.sp, modifier = Modifier.fantasyClick {
                             vm.share(activity)
                         })
                     }
                })
            },
            content = {
                Column(Modifier.fillMaxSize()) {
                    // Before the model arrives this shows an empty name with "0 笔", for example
                    // "（0 笔）".
                    Text("${vm.model?.custName ?: ""}（${vm.model?.accountList?.size ?: 0} 笔）", color = CustomColors.fc3, fontSize = 15.sp, modifier = Modifier.padding(vertical = 12.dp).align(Alignment.CenterHorizontally))
                    LazyColumn(Modifier.fillMaxWidth().weight(1f), verticalArrangement = Arrangement.spacedBy(12.dp), contentPadding = PaddingValues(bottom = 20.dp)) {
                        // An empty list stands in until the model is loaded, so the list renders
                        // with no rows instead of failing.
                        items(vm.model?.accountList ?: emptyList()) { choose ->
                            LedgerOrderCell(isEdit = vm.isEdit, isSelected = vm.isSelected(choose), onClick = { vm.clickItem(choose) }, model = choose)
                        }
                    }
                    Column(modifier = Modifier) {
                        // The select-all row exists only in edit mode. Its icon reflects
                        // isAllSelected and a tap on the row calls clickChooseAllBtn.
                        if (vm.isEdit) {
                            Row(Modifier.fantasyClick(enableRipple = false) {
                                vm.clickChooseAllBtn()
                            }.background(Color.White).fillMaxWidth().padding(horizontal = 12.dp).padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                                 Image(if (vm.isAllSelected()) R.drawable.cart_chosen else R.drawable.cart_un_chosen)
                                Text("全选", color = CustomColors.fc1, fontSize = 14.sp)
                                Text("取消编辑", color = CustomColors.fc3, fontSize = 14.sp, modifier = Modifier.fantasyClick {
                                    // Leaves edit mode by writing the flag directly, which also
                                    // switches the total and button label back on the next
                                    // recomposition.
                                    vm.isEdit = false
                                }.padding(horizontal = 8.dp))
                            }
                        }
                        Row(Modifier.background(Color.White).padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.Bottom, horizontalArrangement = Arrangement.Start) {
                            Text("金额合计：", color = CustomColors.fc1, fontSize = 16.sp)
                            // In edit mode the total comes from getTotalPrice. Otherwise it is the
                            // model's totalPrice, shown as "￥--" while the model or price is null.
                            Text("￥${
                                if (vm.isEdit) {vm.getTotalPrice() } else {
                                    vm.model?.totalPrice ?: "--"
                                }
                            }", color = CustomColors.danger, fontSize = 16.sp, modifier = Modifier.weight(1f).padding(end = 8.dp))
                            // Uses the same != true rule as the top bar, so the button disappears
                            // only once the model reports the amount as returned.
                            if (vm.model?.isReturnAmount != true) {
                                // The label reads "完成" in edit mode and "确认已回款" otherwise. Both
                                // cases call the same clickSure, which receives the possibly null
                                // activity.
                                Text(if (vm.isEdit) "完成" else "确认已回款", color = Color.White, fontSize = 16.sp, textAlign = TextAlign.Center, modifier = Modifier
                                    .clip(CircleShape)
                                    .fantasyClick {
                                        vm.clickSure(activity)
                                    }
                                    .background(CustomColors.mainColor)
                                    .width(125.dp).padding(vertical = 4.dp))
                            }
                        }
                    }
                }
                FantasyLoading(vm.isLoading)
            }
        )
    }

}
