/*
 * Shows a bottom sheet that lists customers so the user can pick several of them, with search,
 * pull-to-refresh and paging. All list, input and selection state lives in
 * CustomZXChooseCustomViewModel, which is first created with the selections passed in through the
 * intent. ComposeContent lays out the sheet, topbar holds the search field and close icon, and
 * cell draws one row and toggles its selection. Confirming sends the selection on the
 * SharedFlowBus key "custzxChooseCustomer" and then closes the sheet.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.zalrelin.components.widget.FantasyNormalRefreshFooter
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.components.BottomSheetActivity
import com.welrevan.wyt.aaakotlin.components.NDFullButton
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.pages.components.addCard
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.safeAreaBottom
import com.welrevan.wyt.aaakotlin.tools.screenHeight

import kotlinx.coroutines.launch

class CustomZXChooseCustomActivity : BottomSheetActivity() {

    @Composable
    override fun ComposeContent() {
        val inspectionMode = LocalInspectionMode.current
        // The initializer only runs when no view model of this type exists yet for the activity.
        // In the preview the intent is not read, so the view model starts with null. In a real
        // run, a wrong element type in the extra makes the as? cast give null rather than throw.
        val vm: CustomZXChooseCustomViewModel = viewModel(initializer = {
            if (inspectionMode) {
                CustomZXChooseCustomViewModel(null)
            } else {
                // Previously selected customers passed in by the caller
                CustomZXChooseCustomViewModel(
                    intent.getParcelableArrayExtra("selecteds")?.toList() as? List<CustomerModel>
                )
            }
        })
        // The sheet is given a height 140 less than screenHeight, in dp, so a strip of the screen
        // above it stays visible through the transparent background.
        FantasyScaffold(
            backgroundColor = Color.Transparent,
            topBar = {},
            modifier = Modifier.height((screenHeight - 140).dp)
        ) {
            Column(
                modifier = Modifier.clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                    .background(CustomColors.bg)
                    .fillMaxSize()
                    .padding(bottom = safeAreaBottom + 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // topbar and cell are called without a vm argument, so their default viewModel()
                // looks up the same instance that was created above.
                this@CustomZXChooseCustomActivity.topbar()
                // refreshing is set to true before refresh() is called, so the header indicator
                // shows straight away instead of waiting for the view model to set it.
                FantasyHeaderRefresh(
                    refreshing = vm.refreshing,
                    onRefresh = {
                        vm.refreshing = true
                        vm.refresh()
                    },
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    itemsIndexed(vm.items) { index, item ->
                        // Load the next page once the last item is shown
                        if (index >= vm.items.size - 1 && vm.canLoad) {
                            vm.loadNextItems()
                        }
                        this@CustomZXChooseCustomActivity.cell(item)
                    }
                    item {
                        // The footer is the final list item and shows vm.loadState, the state of
                        // paging.
                        FantasyNormalRefreshFooter(vm.loadState)
                    }
                }
                Box(
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 0.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The label counts the current selection. With three customers chosen it reads
                    // 确定（3）.
                    NDFullButton(
                        "确定（${vm.formSelecteds.size}）",
                        onClick = {
                            vm.viewModelScope.launch {
                                // emit runs inside viewModelScope, and dismiss only follows after
                                // it returns, so listeners on the key get the list before the
                                // sheet closes.
                                SharedFlowBus.with<Any?>("custzxChooseCustomer").emit(vm.formSelecteds)
                                dismiss()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * The default arguments give the preview a mock customer and a view model with no selections,
     * so cell can be rendered on its own.
     */
    @Composable
    fun cell(
        item: CustomerModel = CustomerModel.mock(),
        vm: CustomZXChooseCustomViewModel = if (LocalInspectionMode.current) {
            CustomZXChooseCustomViewModel(null)
        } else {
            viewModel()
        }
    ) {
        Row(
            modifier = Modifier
                .fantasyClick {
                    // A tap anywhere on the card hands the item to choose. The icon below then
                    // reads the new state from getFormSelectedIds.
                    vm.choose(item)
                }
                .addCard()
                .fillMaxWidth()
                .padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = item.custName ?: " ",
                    fontSize = 16.sp,
                    color = CustomColors.fc1
                )
                Text(
                    text = item.address ?: " ",
                    fontSize = 14.sp,
                    color = CustomColors.fc3
                )
            }
            Icon(
                if (vm.getFormSelectedIds().contains(item.custId.orEmpty())) {
                    R.drawable.sv_selected
                } else {
                    R.drawable.sv_unselected
                }
            )
        }
    }

    /**
     * Holds the title, a close icon that dismisses the sheet, and the search row. The typed text
     * is kept in vm.input, so refresh() can pick it up.
     */
    @Composable
    fun topbar(vm: CustomZXChooseCustomViewModel = viewModel()) {
        Column(
            modifier = Modifier.background(Color.White).fillMaxWidth().padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                Text(
                    text = "请选择客户",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = CustomColors.fc1,
                    modifier = Modifier.align(Alignment.Center)
                )
                Icon(
                    R.drawable.sv_close,
                    modifier = Modifier.align(Alignment.CenterEnd).fantasyClick {
                        dismiss()
                    }
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                FantasyBaseTextField(
                    value = vm.input,
                    onValueChange = { vm.input = it },
                    modifier = Modifier.background(CustomColors.bg, CircleShape)
                        .weight(1f)
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    placeholder = "请输入客户名称",
                    leftView = {},
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onAny = {
                        hiddenKeyboard()
                        vm.refresh()
                    })
                )
                Text(text = "搜索",
                    fontSize = 16.sp,
                    color = CustomColors.main,
                    modifier = Modifier.fantasyClick {
                        // Tapping 搜索 sets requestState to loading before refresh(). The keyboard
                        // action does not do this, and it leaves the keyboard open.
                        vm.requestState = RequestState.loading
                        vm.refresh()
                    })
            }
        }
    }

    @Preview
    @Composable
    fun preview() {
        // PreviewScreen is drawn before ComposeContent. Because inspection mode is on,
        // ComposeContent builds its view model with null instead of reading the intent.
        PreviewScreen()
        ComposeContent()
    }
}
