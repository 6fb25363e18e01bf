/*
 * Shows a searchable, filterable list of credit customers as a Compose screen backed by
 * CustomZXListViewModel. ComposeContent stacks a search bar, a filter bar and a lazy list of
 * cards. Each control writes into a view model field (input, settlementType or
 * responsiblePartyType) and then calls vm.refresh(), so what the list shows follows from those
 * fields. Each card lists the customer's supplier credit entries and offers a delete action behind
 * a confirm dialog, plus an edit action. A guide overlay is drawn once on top of the screen and
 * stays hidden after the tap that dismisses it, because that tap is persisted through SPUtils.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyEmptyView
import com.welrevan.b2b.platform.kit.util.SPUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDDashLine
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.data.CustCreditModel
import com.welrevan.wyt.aaakotlin.data.ResponsiblePartyType
import com.welrevan.wyt.aaakotlin.data.SettlementType
import com.welrevan.wyt.aaakotlin.pages.components.addCard
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool
import com.welrevan.wyt.aaakotlin.tools.getScreenHeight
import com.welrevan.wyt.utils.DialogUtils

/**
 * Composable screen built on BaseComposableActivity; every section is a member composable so it
 * can use the activity as the dialog context.
 */
class CustomZXListActivity : BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        // The same vm instance is passed explicitly to searchbar, filterbar and cell, so every
        // section reads and writes one shared set of filter fields.
        val vm = viewModel<CustomZXListViewModel>()
        FantasyScaffold(
            topBar = { topbar() },
            isLoading = vm.requestState.isLoading(),
        ) {
            Column {
                searchbar(vm)
                filterbar(vm)
                LazyColumn {
                    // The empty view is added as a list item rather than replacing the list, so
                    // the screen keeps one scrolling layout; items(vm.items) then adds nothing
                    // because the list is empty.
                    if (vm.items.isEmpty()) {
                        item { emptyView() }
                    }
                    items(vm.items) { cell(it, vm) }
                }
            }
        }

        // Starts false, which means the guide is shown; outside preview it is overwritten from
        // storage on every recomposition, so the stored flag decides visibility.
        val isShowGuide = remember { mutableStateOf(false) }
        // In a preview, LocalInspectionMode is true and storage is not read, so the flag stays
        // false and the guide overlay always appears.
        if (!LocalInspectionMode.current) {
            isShowGuide.value = SPUtils.getInstance()
                .getBoolean("isShowCustsxyd")
        }

        // 引导蒙层，点击后不再显示
        if (!isShowGuide.value) {
            Box(
                Modifier
                    .fantasyClick {
                        isShowGuide.value = true
                        SPUtils.getInstance().put("isShowCustsxyd", true)
                    }
                    .background(Color.Black.copy(0.3f))
                    .statusBarsPadding()
                    .fillMaxSize(),
                contentAlignment = Alignment.TopEnd
            ) {
                // This inner box leaves the top 56dp of the dimmed area uncovered and fills
                // everything below with the background colour. The guide image, emitted last, is
                // drawn above it at the top end.
                Box(
                    Modifier
                        .statusBarsPadding()
                        .padding(top = 56.dp)
                        .background(CustomColors.bg)
                        .fillMaxSize()
                )
                Image(resId = R.drawable.cust_sx_yd)
            }
        }
    }

    @Composable
    fun topbar() {
        // Title reads "credit customers"; the trailing lambda passed to the bar is empty.
        FantasyNormalNavigationBar(title="授信客户") {}
    }

    @Composable
    fun emptyView() {
        // The height is set from getScreenHeight() so the empty state fills the visible list area
        // instead of collapsing to its content size.
        FantasyEmptyView(title="暂无授信客户", modifier = Modifier
            .fillMaxWidth()
            .height(getScreenHeight().dp))
    }

    @Composable
    fun searchbar(vm: CustomZXListViewModel = viewModel()) {
        Row(
            Modifier
                .background(Color.White)
                .padding(10.dp),
            Arrangement.spacedBy(10.dp),
            Alignment.CenterVertically,
        ) {
            FantasyBaseTextField(
                value = vm.input,
                onValueChange = { vm.input = it },
                modifier = Modifier
                    .background(CustomColors.bg, CircleShape)
                    .weight(1f)
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                placeholder = "请输入客户名称",
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions {
                    hiddenKeyboard()
                    vm.refresh()
                }
            )

            Text(
                "搜索",
                Modifier.fantasyClick { vm.refresh() },
                color = CustomColors.main,
                fontSize = 16.sp
            )
        }
    }

    @Composable
    fun filterbar(vm: CustomZXListViewModel = viewModel()) {
        Column(
            modifier = Modifier
                .background(CustomColors.bg)
                .fillMaxWidth()
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(40.dp),
            ) {
                // 结算方式
                Row(
                    modifier = Modifier.fantasyClick {
                        // The picker list puts "All" at index 0 ahead of every SettlementType, so
                        // a picked index n maps to SettlementType.items[n - 1]. For example,
                        // options1 = 2 selects items[1], and options1 = 0 clears the filter to
                        // null. defaultItem is always 0, so the picker opens on "All" whatever is
                        // currently selected.
                        DialogUtils.showSelections(this@CustomZXListActivity,
                            /* listener = */
                            OnOptionsSelectListener { options1, option2, options3, v ->
                                vm.settlementType =
                                    if (options1 == 0) null else SettlementType.items[options1 - 1]
                                vm.refresh()
                            },
                            /* defaultItem = */
                            0,
                            /* items = */
                            listOf("全部") + SettlementType.items.map { it.getTitle() },
                            /* title = */
                            "请选择结算方式"
                        )
                    },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    // Shows the chosen settlement type's title, or the placeholder label when the
                    // filter is null.
                    Text(
                        vm.settlementType?.getTitle() ?: "结算方式",
                        color = CustomColors.fc3,
                        fontSize = 14.sp,
                    )
                    Icon(
                        id = R.drawable.icon_gxxt_gray_down,
                        tint = CustomColors.fc3.copy(alpha = 0.7f)
                    )
                }

                // 授信责任方
                Row(
                    modifier = Modifier.fantasyClick {
                        // Same index mapping as the settlement picker: index 0 is "All" and means
                        // null, and index n selects ResponsiblePartyType.items[n - 1]. Titles here
                        // come from the title property rather than getTitle().
                        DialogUtils.showSelections(this@CustomZXListActivity,
                            /* listener = */
                            OnOptionsSelectListener { options1, option2, options3, v ->
                                vm.responsiblePartyType =
                                    if (options1 == 0) null else ResponsiblePartyType.items[options1 - 1]
                                vm.refresh()
                            },
                            /* defaultItem = */
                            0,
                            /* items = */
                            listOf("全部") + ResponsiblePartyType.items.map { it.title },
                            /* title = */
                            "请选择授信责任方"
                        )
                    },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    // Shows the chosen responsible party's title, or the placeholder label when no
                    // filter is set.
                    Text(
                        vm.responsiblePartyType?.title ?: "授信责任方",
                        color = CustomColors.fc3,
                        fontSize = 14.sp,
                    )
                    Icon(
                        id = R.drawable.icon_gxxt_gray_down,
                        tint = CustomColors.fc3.copy(alpha = 0.7f)
                    )
                }
            }

            // Count line reads "authorized customers: N"; N is vm.totalCount, which is separate
            // from the size of vm.items.
            Text(
                "授权客户：${vm.totalCount}家",
                color = CustomColors.fc3,
                fontSize = 14.sp
            )
        }
    }

    /**
     * The defaults (a mock model and the default view model) let the cell be composed without
     * arguments, for example from a preview.
     */
    @Composable
    fun cell(
        item: CustCreditModel = CustCreditModel.mock(),
        vm: CustomZXListViewModel = viewModel(),
        modifier: Modifier = Modifier
    ) {
        // The outer padding and addCard are applied before fillMaxWidth and the inner padding, so
        // the card sits 10dp in from the screen edges and its content sits 10dp inside the card.
        Column(
            modifier
                .padding(horizontal = 10.dp)
                .addCard()
                .fillMaxWidth()
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Text(
                text = item.custName ?: "",
                color = CustomColors.fc1,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
            )

            NDLine()

            // A null supplier list renders no entries. Each supplier block is followed by a dashed
            // line, including the last one, so a dash always sits directly above the button row.
            item.supplierCreditVoList?.forEach { v ->
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = v.supplierName ?: "",
                        color = CustomColors.fc1,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                    )

                    // A null field is replaced by an empty string, so the label still shows with
                    // nothing after it.
                    Text(
                        text = "授信责任方：" + (v.responsiblePartyTypeName ?: ""),
                        color = CustomColors.fc1,
                        fontSize = 16.sp,
                    )

                    Text(
                        text = "结算方式：" + (v.settlementTypeName ?: ""),
                        color = CustomColors.fc1,
                        fontSize = 16.sp,
                    )

                    Text(
                        text = "结算说明：" + (v.settlementDescription ?: ""),
                        color = CustomColors.fc1,
                        fontSize = 16.sp,
                    )
                }

                NDDashLine()
            }

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                // The weighted spacer takes up all free width and pushes both buttons to the right
                // end of the row.
                Spacer(Modifier.weight(1f))
                Text(
                    "删除",
                    modifier = Modifier
                        .fantasyClick {
                            // Asks "delete this credit customer?" with "no" and "yes" buttons.
                            // DeleteCustCreditAction, built from vm and this item, is passed as
                            // the handler for the positive button.
                            KTDialogTool.openNormal(this@CustomZXListActivity,
                                content = "是否删除授信客户",
                                negative = "否",
                                positive = "是",
                                clickPositive = DeleteCustCreditAction(vm, item))
                        }
                        .border(1.dp, CustomColors.fc3.copy(alpha = 0.7f), CircleShape)
                        .padding(horizontal = 20.dp, vertical = 5.dp),
                    color = CustomColors.fc3,
                    fontSize = 14.sp,
                )
                // RouteToSettingAction(item) is handed straight to fantasyClick as the click
                // handler for this card's item.
                Text(
                    "修改资信",
                    modifier = Modifier
                        .fantasyClick(onClick = RouteToSettingAction(item))
                        .border(1.dp, CustomColors.main, CircleShape)
                        .padding(horizontal = 20.dp, vertical = 5.dp),
                    color = CustomColors.main,
                    fontSize = 14.sp,
                )
            }
        }
    }

    @Preview
    @Composable
    fun preview() {
        // Renders the full screen, and because inspection mode skips the stored flag, the preview
        // always shows the guide overlay.
        ComposeContent()
    }
}
