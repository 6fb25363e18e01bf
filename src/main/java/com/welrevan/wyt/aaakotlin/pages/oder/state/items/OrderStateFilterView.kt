/*
 * Draws the filter panel above an order status list and binds every control to fields of
 * OrderStatusViewModel. The team and branch pickers and the keyword field only write into the
 * model, and the caller's onClickQuery runs the search. Toggling the valid-order checkbox is the
 * one control that also queries at once. The date control does not touch the model here; it opens
 * a separate page and hands it a shared-flow bus key. The third row appears only while the model's
 * currentOrderState is an empty string.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.state.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.lxj.xpopup.util.KeyboardUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.pages.oder.state.OrderStatusViewModel
import com.welrevan.wyt.aaakotlin.tools.currentActivity
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.meiqia.MeiqiaManager
import com.welrevan.wyt.utils.DialogUtils

/**
 * With the default argument, viewModel() returns the instance scoped to the nearest
 * ViewModelStoreOwner, so the filters only reach the screen's list if that owner is the same one
 * the screen uses.
 */
@Composable
fun OrderStateFilterView(model: OrderStatusViewModel = viewModel(), onClickQuery: () -> Unit) {
    // Can be null, as the null-safe call in the service icon shows; it is passed as the host for
    // the selection dialogs.
    val activity = currentActivity
    // Kept so every click handler can close the soft keyboard the keyword field may have opened
    // before a dialog appears or a query runs.
    val view = LocalView.current

    Column(
        Modifier
            .background(CustomColors.bg)
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Row(
            Modifier.height(30.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Team picker: the whole rounded cell is clickable, and weight(1f) splits the row
            // evenly with the branch picker.
            Row(
                Modifier.clip(RoundedCornerShape(4.dp))
                    .fantasyClick {
                        KeyboardUtils.hideSoftInput(view)
                        // TeamModel.mockAll() is put first, so index 0 is the catch-all entry;
                        // with two suppliers the list holds 3 items and choosing index 2 selects
                        // the second supplier, while a null userInfo leaves only the catch-all
                        // entry.
                        val list =
                            listOf(TeamModel.mockAll()) + (LocalUserManager.shared.userInfo?.supplierList ?: emptyList())
                        // The callback indexes the same captured list that produced the labels, so
                        // the picked label and the assigned TeamModel stay aligned.
                        DialogUtils.showSelections(
                            activity,
                            { i, _, _, _ ->
                                model.team = list[i]
                            },
                            0,
                            list.map { it.supplierName }, "选择团队"
                        )

                    }
                    .weight(1f)
                    .background(CustomColors.fc3.copy(alpha = 0.1f))
                    .padding(horizontal = 8.dp)
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null supplierName shows as empty text rather than failing.
                Text(
                    model.team.supplierName ?: "",
                    softWrap = false,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    fontSize = 12.sp,
                    color = CustomColors.fc3,
                    modifier = Modifier.weight(1f)
                )
                Icon(R.drawable.sv_down)
            }
            Row(
                Modifier.clip(RoundedCornerShape(4.dp))
                    .fantasyClick {
                        KeyboardUtils.hideSoftInput(view)
                        // Same pattern as the team picker: BranchModel.mockAll() sits at index 0,
                        // followed by the user's branchList, or nothing when userInfo is null.
                        val list = listOf(BranchModel.mockAll()) + (LocalUserManager.shared.userInfo?.branchList ?: emptyList())
                        DialogUtils.showSelections(
                            activity,
                            { i, _, _, _ ->
                                model.branch = list[i]
                            },
                            0,
                            list.map { it.branchName }, "选择发货方"
                        )
                    }
                    .weight(1f)
                    .background(CustomColors.fc3.copy(alpha = 0.1f))
                    .padding(horizontal = 8.dp)
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    model.branch.branchName ?: "",
                    softWrap = false,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    fontSize = 12.sp,
                    color = CustomColors.fc3,
                    modifier = Modifier.weight(1f)
                )
                Icon(R.drawable.sv_down)
            }
        }

        Row(
            Modifier.height(30.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                Modifier.clip(RoundedCornerShape(4.dp))
                    .fantasyClick {
                        // Opens the date chooser with ThisMonth's value as its default and the key
                        // orderStatusDateFilterChooseType; model.dateType is not set here, so the
                        // chosen range must come back through whatever collects that bus key.
                        routeToPage(
                            page = "/activity/DateChoose",
                            config = {
                                withInt("defaultType", DateFilterType.ThisMonth.value)
                                withString("sharedFlowBusKey", "orderStatusDateFilterChooseType")
                                withString("title", "选择时间")
                            }
                        )
                    }
                    .weight(1f)
                    .background(CustomColors.fc3.copy(alpha = 0.1f))
                    .padding(horizontal = 8.dp)
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label is rebuilt from model.dateType on each recomposition, formatted with
                // the yy.MM.dd pattern.
                Text(
                    model.dateType.titleWithFormat("yy.MM.dd"),
                    softWrap = false,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    fontSize = 12.sp,
                    color = CustomColors.fc3,
                    modifier = Modifier.weight(1f)
                )
                Icon(R.drawable.sv_down)
            }
            // This cell has no click handler, so taps reach the text field instead of a row
            // action.
            Row(
                Modifier.clip(RoundedCornerShape(4.dp))
                    .weight(1f)
                    .background(CustomColors.fc3.copy(alpha = 0.1f))
                    .padding(horizontal = 8.dp)
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Every keystroke is written to model.keyword, but the search runs only when the
                // query button is pressed.
                FantasyBaseTextField(
                    value = model.keyword,
                    onValueChange = {
                        model.keyword = it
                    },
                    textStyle = TextStyle(fontSize = 12.sp, color = CustomColors.fc1),
                    placeholderStyle = TextStyle(fontSize = 12.sp, color = CustomColors.fc3),
                    modifier = Modifier.fillMaxHeight().weight(1f),
                    placeholder = "输入客户名称"
                )
            }
            // fillMaxHeight followed by wrapContentHeight makes the button fill the 30dp row and
            // then centers the single text line within it.
            Text(
                text = "查询",
                Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .fantasyClick {
                        // The keyboard is closed before the query so it does not stay over the
                        // refreshed list.
                        KeyboardUtils.hideSoftInput(view)
                        onClickQuery()
                    }
                    .background(CustomColors.main.copy(alpha = 0.1f))
                    .fillMaxHeight()
                    .wrapContentHeight()
                    .padding(horizontal = 6.dp),
                fontSize = 12.sp,
                color = CustomColors.main
            )
        }

        // Shown only when no order state is selected
        if(model.currentOrderState == ""){
            Row(
                Modifier.height(30.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    Modifier.clip(RoundedCornerShape(4.dp))
                        .fantasyClick {
                            KeyboardUtils.hideSoftInput(view)
                            // Flips between 1 and 0; any value other than 1, for example 0,
                            // becomes 1. Unlike the other filters, this one queries at once.
                            model.validOrderFlag = if(model.validOrderFlag == 1) 0 else 1
                            onClickQuery()
                        }
                        .weight(1f)
                        .fillMaxHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // takeIf yields the selected drawable only when the flag is 1; otherwise the
                    // Elvis operator falls back to the unselected one.
                    Icon(R.drawable.sv_selected.takeIf { model.validOrderFlag == 1 } ?: R.drawable.sv_unselected,
                        Modifier.padding(end = 4.dp))
                    Text(
                        "仅看有效订单(过滤已取消/已驳回订单)",
                        softWrap = false,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        fontSize = 12.sp,
                        color = CustomColors.fc3,
                        modifier = Modifier.weight(1f)
                    )
                }
                // The service icon starts a Meiqia chat only when an activity is available and
                // does nothing otherwise.
                Icon(
                    R.drawable.icon_service_3,
                    Modifier.fantasyClick { activity?.let { MeiqiaManager.startChat(it) } }
                )
            }
        }

    }
}
