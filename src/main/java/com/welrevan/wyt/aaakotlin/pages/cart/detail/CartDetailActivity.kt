/*
 * Shows a customer's cart detail screen in Compose, driven by CartDetailViewModel. onCreate passes
 * the intent's custId and branchId to the view model, and onResume reloads the data each time the
 * screen returns to the foreground. ComposeContent reads the view model's loading, editing,
 * refreshing, model and alert state, and lays out a list of teams and failures above an optional
 * bottom bar.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.alert.NDNormalAlert
import com.welrevan.wyt.aaakotlin.pages.cart.detail.items.CartDetailBottomBar
import com.welrevan.wyt.aaakotlin.pages.cart.detail.items.CartDetailFailCell
import com.welrevan.wyt.aaakotlin.pages.cart.detail.items.CartDetailTeamCell
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

class CartDetailActivity : BaseComposableActivity() {

    private val vm by viewModels<CartDetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either extra is null if the intent lacks it; config receives the values as they are,
        // plus this activity.
        vm.config(intent.getStringExtra("custId"),intent.getStringExtra("branchId"),this)
    }
    override fun onResume() {
        super.onResume()
        // onResume also follows onCreate, so this call performs the first load too.
        vm.refresh()
    }
    @Composable
    override fun ComposeContent() {
        getCurrentActivity()

        // The right bar text flips vm.isEditing and reads "完成" while editing and "编辑" otherwise.
        FantasyScaffold(isLoading = vm.requestState.isLoading(), topBar = {

            FantasyNormalNavigationBar(title = "客户需求明细", rightView = {
                Text(
                    text = if (vm.isEditing){"完成"}else{"编辑"},
                    modifier = Modifier.fantasyClick { vm.isEditing = !vm.isEditing },
                    color = CustomColors.fc1,
                    fontSize = 14.sp
                )
            })

        }){
            Column(modifier = Modifier, horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
                // onRefresh sets isRefreshing before calling refresh(true), so the header
                // indicator shows at once; weight(1f) gives the list the height the bottom bar
                // leaves.
                FantasyHeaderRefresh(
                    refreshing = vm.isRefreshing,
                    onRefresh = { vm.isRefreshing = true;vm.refresh(true) },
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(
                        start = 10.dp,
                        end = 10.dp,
                        top = 10.dp,
                        bottom = 50.dp
                    ),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // This empty item adds one extra 10dp spacedBy gap before the first team once
                    // a model exists.
                    if (vm.model != null){
                        item { }
                    }
                    // A null model or successList falls back to an empty list, so no teams are
                    // drawn before data arrives.
                    items(vm.model?.successList?:listOf()){
                        CartDetailTeamCell(team = it)
                    }
                    // Null and empty failList both skip the fail cell.
                    if (!vm.model?.failList.isNullOrEmpty()){
                        item {
                            CartDetailFailCell(failList = vm.model?.failList?: listOf())
                        }
                    }
                    item { }
                }
                // The bottom bar stays hidden until the model is loaded.
                if (vm.model != null){
                    CartDetailBottomBar()
                }
                NDNormalAlert(model = vm.alertVM)
            }
        }

    }

}
