/*
 * A Compose screen for creating or editing one transfer-center address, backed by
 * UpdateTransportViewModel. The form reads and writes the view model's name, phone, customerArea,
 * address and isDefault fields directly, so each edit recomposes the screen from view-model state.
 * vm.init(model) runs first. After that, vm.pageType picks the title and decides whether delete is
 * offered, and vm.canSubmit gates the save button. Saving and deleting are handed to the view
 * model with the current activity, and vm.isRequesting drives a loading overlay.
 */
package com.welrevan.wyt.aaakotlin.pages.transport

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyButtonNormal
import com.zalrelin.components.widget.FantasyLoading
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.CustomerArea
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.TransferAddressModel
import com.welrevan.wyt.aaakotlin.pages.UniversalActivity
import com.welrevan.wyt.aaakotlin.pages.UniversalPageType
import com.welrevan.wyt.aaakotlin.pages.transport.items.RowContentView
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.cgi.data.AreaTreeResult
import com.welrevan.wyt.utils.DialogUtils

/**
 * A null model is still passed to vm.init. The default vm comes from viewModel(), so it is shared
 * with anything else using the same owner. The header slot becomes the first list item and is
 * empty by default.
 */
@Composable
fun UpdateTransportView(
    model: TransferAddressModel? = null,
    vm: UpdateTransportViewModel = viewModel(),
    header: @Composable () -> Unit = {},
) {

    // Keyed on model, this runs init once on first composition and again only when model changes.
    // Ordinary recompositions therefore leave the user's unsaved edits alone.
    LaunchedEffect(model) {
        vm.init(model)
    }

    // activity can be null. Back uses a safe call, but the dialog, save, delete and area-picker
    // calls receive the nullable value as it is.
    val activity = getCurrentActivity()
    // Used by the area row to take focus off the text field being edited before the selection
    // dialog opens.
    val focusManager = LocalFocusManager.current

    FantasyScaffold(
        topBar = {
            val title = when(vm.pageType) {
                // The when is an expression, so it must cover every PageType; a new page type
                // needs its own title branch here.
                UpdateTransportViewModel.PageType.Create -> "新建转运中心"
                UpdateTransportViewModel.PageType.Edit -> "编辑转运中心"
            }
            FantasyNormalNavigationBar(
                backAction = {
                    activity?.finish()
                },
                title = title,
                rightView = {
                    if (vm.pageType != UpdateTransportViewModel.PageType.Create) {
                        // The delete action appears for every page type except Create.
                        Text(
                            "删除",
                            fontSize = 16.sp,
                            color = CustomColors.fc2,
                            modifier = Modifier.fantasyClick {
                                // Deletion is not immediate: vm.clickDelete runs only from the
                                // dialog's positive callback.
                                KTDialogTool.openNormal(
                                    context = activity,
                                    content = "您确认要删除该转运中心地址吗？",
                                    clickPositive = {
                                        vm.clickDelete(activity)
                                    }
                                )
                            }
                        )
                    }
                }
            )
        },
    ) {
        // 主页面
        LazyColumn(
            contentPadding = PaddingValues(14.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Shown above the form.
            item { header() }
            // 基本信息
            item {
                // The clip rounds the corners of the whole group of four rows, with 1.dp between
                // rows.
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp)),
                    verticalArrangement = Arrangement.spacedBy(1.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // 1、收货人
                    RowContentView {
                        Text(
                            "收货人",
                            modifier = Modifier.width(62.dp),
                            color = CustomColors.fc1,
                            fontSize = 15.sp
                        )
                        // Each keystroke is written straight to vm.name, with no trimming or
                        // length limit.
                        FantasyBaseTextField(
                            value = vm.name,
                            onValueChange = { vm.name = it },
                            placeholder = "输入收货人姓名"
                        )
                    }
                    // 2、手机号码
                    RowContentView {
                        Text(
                            "手机号码",
                            modifier = Modifier.width(62.dp),
                            color = CustomColors.fc1,
                            fontSize = 15.sp
                        )
                        // take(11) truncates rather than rejects. Pasting 13 characters keeps the
                        // first 11. The Phone keyboard is the only restriction on which characters
                        // are allowed.
                        FantasyBaseTextField(
                            value = vm.phone,
                            onValueChange = { vm.phone = it.take(11)},
                            placeholder = "输入收货人手机号",
                            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Phone)
                        )
                    }
                    // 3、所在区域
                    RowContentView(
                        modifier = Modifier
                    ) {
                        Text(
                            "所在区域",
                            modifier = Modifier.width(62.dp),
                            color = CustomColors.fc1,
                            fontSize = 15.sp
                        )
                        // Shows the chosen area or the placeholder. The text is grey (fc3)
                        // whenever getShowText is null or empty, and fc1 otherwise.
                        Text(
                            vm.customerArea?.getShowText() ?: "选择省市区",
                            modifier = Modifier
                                .fantasyClick {
                                    focusManager.clearFocus()
                                    // The callback gets province, city and district nodes. Each
                                    // node's t is cast to TreeListBean, and any other type throws
                                    // ClassCastException. A null text or id becomes "". The
                                    // CustomerArea arguments are, in order, province text and id,
                                    // city text and id, then district text and id.
                                    DialogUtils.showAreaSelDialog(activity) { province, city, district ->
                                        val cusArea = CustomerArea((province.t as AreaTreeResult.DataBean.TreeListBean).text ?: "", (province.t as AreaTreeResult.DataBean.TreeListBean).id ?: "", (city.t as AreaTreeResult.DataBean.TreeListBean).text ?: "", (city.t as AreaTreeResult.DataBean.TreeListBean).id ?: "", (district.t as AreaTreeResult.DataBean.TreeListBean).text ?: "", (district.t as AreaTreeResult.DataBean.TreeListBean).id ?: "")
                                        // Assigning a new area recomposes the row, so its label
                                        // and colour switch from the placeholder style.
                                        vm.customerArea = cusArea
                                    }
                                }
                                .weight(1.0f),
                            color = if (vm.customerArea?.getShowText().isNullOrEmpty()) CustomColors.fc3 else CustomColors.fc1,
                            fontSize = 15.sp
                        )
                        // The map-pin icon only acts when the activity is a UniversalActivity. In
                        // any other host, the tap does nothing.
                        Icon(
                            id = R.drawable.map_pin_add_fill,
                            modifier = Modifier.fantasyClick(enableRipple = false) {
                                (activity as? UniversalActivity)?.goCusMap()
                            }
                        )
                    }
                    // 4、详细地址
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(14.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            "详细地址",
                            modifier = Modifier.width(62.dp),
                            color = CustomColors.fc1,
                            fontSize = 15.sp
                        )
                        // Multi-line and weighted, so long addresses wrap and fill the width left
                        // after the 62.dp label.
                        FantasyBaseTextField(
                            value = vm.address,
                            onValueChange = { vm.address = it },
                            modifier = Modifier.weight(1.0f),
                            singleLine = false,
                            placeholder = "输入地址，支持地图选取"
                        )
                    }
                }
            }
            // 是否默认地址
            item {
                RowContentView {
                    Column(
                        modifier = Modifier.weight(1.0f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            "设为默认",
                            color = CustomColors.fc1,
                            fontSize = 15.sp
                        )
                        Text(
                            "提示：下单选择转运中心时会优先使用该地址",
                            color = CustomColors.fc3,
                            fontSize = 11.sp,)
                    }
                    // The icon reflects isDefault, and tapping it flips the flag. Nothing is saved
                    // until the save button is pressed.
                    Icon(
                        id = if (vm.isDefault) R.drawable.toggle_select else R.drawable.toggle_unselect,
                        modifier = Modifier.fantasyClick(enableRipple = false) {
                            vm.isDefault = !vm.isDefault
                        }
                    )
                }
            }
            // 保存按钮
            item {
                Spacer(modifier = Modifier.height(12.dp))
                // Enabled only while vm.canSubmit is true. Validation and the request itself live
                // in vm.clickSave, which receives the activity.
                FantasyButtonNormal(
                    onClick = {
                        vm.clickSave(activity)
                    },
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .fillMaxWidth()
                        .height(44.dp)
                        .padding(horizontal = 16.dp),
                    enabled = vm.canSubmit
                ) {
                    Text("保存")
                }
            }
        }
        // Placed after the LazyColumn in the same scaffold content and driven by vm.isRequesting
        // during save or delete requests.
        FantasyLoading(vm.isRequesting)
    }

}

@Preview
@Composable
fun CreateTransportViewPreview() {
    // Uses every default, so init receives a null model and the view model from viewModel().
    UpdateTransportView()
}
