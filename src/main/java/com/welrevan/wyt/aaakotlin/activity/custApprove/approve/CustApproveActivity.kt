/*
 * Hosts the customer first-registration approval screen, where a customer type is chosen and the
 * licences it requires are shown for upload or entry before the draft is saved or submitted.
 * onCreate seeds CustApproveViewModel from the launching intent. The Compose tree then reads the
 * view model's customer, chosen type and request states to draw a scrollable form above a pinned
 * bottom bar. Image picking runs through openGallery. The request code it is given comes back in
 * onActivityResult and is passed, with the picked image, to the licence list view model. Save and
 * submit are forwarded to the view model.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.approve

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.LicenceCellHeaderWrap
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDFullStrokeButton
import com.welrevan.wyt.aaakotlin.components.NDNormalButton
import com.welrevan.wyt.aaakotlin.data.CustomerLicenceModel
import com.welrevan.wyt.aaakotlin.data.CustomerTypeDZSYModel
import com.welrevan.wyt.aaakotlin.tools.TrackEvent
import com.welrevan.wyt.aaakotlin.tools.TrackTool
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.utils.GYSGlideEngine
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

class CustApproveActivity : BaseComposableActivity() {

    lateinit var customer: CustomerLicenceModel
    /**
     * Activity-scoped view model; chooseCustTypeRow and onActivityResult use this instance
     * directly, while the other composables receive a view model as a parameter.
     */
    val vm: CustApproveViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The tracking event is recorded on every creation of the activity, before any data is
        // loaded.
        TrackTool.track(TrackEvent.电子首营)

        // getParcelableExtra returns null when the launching intent has no "customer" extra, so
        // initWith is handed null in that case; it must run before checkRx so that checkRx sees
        // the seeded state.
        vm.initWith(intent.getParcelableExtra("customer"))
        vm.checkRx()
    }

    @Composable override fun ComposeContent() {
        val vm: CustApproveViewModel = viewModel()
        val activity = getCurrentActivity()

        // The title and back action are fixed; the empty rightView keeps the right side of the bar
        // blank.
        FantasyScaffold(topBar = { FantasyNormalNavigationBar(backAction = { finish() },
                                                              title = "企业首营认证",
                                                              rightView = { }) },
                        isLoading = vm.requestState.isLoading()
                                || vm.chooseBranchVM.requestState.isLoading()
                                || vm.licenceListVM.requestState.isLoading()) {
            Column(Modifier.fillMaxSize()) {
                // weight(1f) gives the form all height left over after BottomToolBar, so the
                // buttons stay pinned at the bottom. imePadding lifts the scrolling content above
                // the soft keyboard.
                Column(Modifier.weight(1f)
                               .imePadding()
                               .verticalScroll(rememberScrollState())) {
                    // 选择客户类型
                    LicenceCustomerTypeCell(vm.customer?.custTypeLicenceInfoList.orEmpty(), vm.chooseCustType, vm)
                }

                BottomToolBar(vm)
            }
        }
    }

    /**
     * Draws two white sections. The first lists every customer type as a tappable row. The second
     * shows the business-range and product-range blocks only for the currently chosen type.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun LicenceCustomerTypeCell(custTypeList: List<CustomerTypeDZSYModel>,
                                currentCustType: CustomerTypeDZSYModel?,
                                vm: CustApproveViewModel = viewModel()) {
        val focusManager = LocalFocusManager.current
        val view = LocalView.current

        Column(Modifier.background(CustomColors.white).padding(10.dp).fillMaxWidth(),
               verticalArrangement = Arrangement.spacedBy(10.dp),
               horizontalAlignment = Alignment.Start) {

            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = "*",
                     color = CustomColors.danger,
                     fontSize = 16.sp,
                     fontWeight = FontWeight.Medium)

                Text(text = "1.选择客户类型",
                     color = CustomColors.fc1,
                     fontSize = 16.sp,
                     fontWeight = FontWeight.SemiBold)
            }

            // FlowRow wraps type rows onto new lines with 10dp gaps both ways, so long type names
            // do not force horizontal scrolling.
            FlowRow(horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)) {
                custTypeList.forEach { chooseCustTypeRow(it) }
            }
        }

        Spacer(Modifier.height(10.dp))

        Column(Modifier.background(CustomColors.white).padding(10.dp).fillMaxWidth(),
               verticalArrangement = Arrangement.spacedBy(10.dp),
               horizontalAlignment = Alignment.Start) {

            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = "*",
                     color = CustomColors.danger,
                     fontSize = 16.sp,
                     fontWeight = FontWeight.Medium)

                Text(text = "2.根据企业类型上传/填写所要求的资质",
                     color = CustomColors.fc1,
                     fontSize = 16.sp,
                     fontWeight = FontWeight.SemiBold)
            }

            // 经营范围
            if (currentCustType?.businessRangeLicenceList?.isNotEmpty() == true) {
                // Because this remember sits inside the if, the picker flag is dropped whenever
                // the block leaves composition. If the user switches to a type without business
                // ranges and back, the flag starts again at false.
                val showChooseBusinessRange = remember { mutableStateOf(false) }

                LicenceCellHeaderWrap(title = "经营范围",
                                      backgroundColor = CustomColors.bg,
                                      titleStyle = TextStyle(fontSize = 16.sp),
                                      onClickHeader = { showChooseBusinessRange.value = true }) {
                    // 经营范围列表
                    LicenceBusinessRangeContent(showChooseBusinessRange, currentCustType, vm)(this)
                }
            }

            // 生产范围
            if (currentCustType?.productRangeLicenceList?.isNotEmpty() == true) {
                // Same rule as the business-range flag: it is scoped to this conditional block and
                // resets when the block disappears.
                val showChooseProductRange = remember { mutableStateOf(false) }

                LicenceCellHeaderWrap(title = "生产范围",
                                      backgroundColor = CustomColors.bg,
                                      titleStyle = TextStyle(fontSize = 16.sp),
                                      onClickHeader = ProductRangeVisibilityOpener(showChooseProductRange)) {

                    // 生产范围列表
                    with(LicenceCustomerTypeCellProductRange(showChooseProductRange, currentCustType, vm)) { invoke() }
                }
            }
        }
    }

    @Composable
    fun chooseCustTypeRow(item: CustomerTypeDZSYModel) {
        val context = LocalContext.current
        // Selection compares this row's item with the view model's chosen type using equals, so
        // the result depends on how CustomerTypeDZSYModel defines equality.
        val selected = item == vm.chooseCustType

        Row(modifier = Modifier.fantasyClick(onClick = ChooseCustTypeRowClick(item, context, this@CustApproveActivity))
                    .then(selected.takeIf { it }?.run { Modifier.border(1.dp, CustomColors.main) }
                          ?: Modifier)
                    .background(CustomColors.bg)
                    .padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Text(text = item.custTypeName ?: "",
                 modifier = Modifier.weight(1f),
                 color = CustomColors.fc1,
                 fontSize = 16.sp)

            // Deep types show a dropdown-style label instead of a radio icon. The sub-type name
            // appears only when this row is selected and a deepChooseType exists; otherwise the
            // "选择类型" prompt is shown.
            if (item.isDeep) {
                if (selected && item.deepChooseType != null) {
                    Text(text = item.deepChooseType?.custTypeName ?: "",
                         color = CustomColors.main,
                         fontSize = 14.sp)
                } else {
                    Text(text = "选择类型", color = CustomColors.fc3, fontSize = 14.sp)
                }
                Icon(id = R.drawable.arrow_down,
                     tint = CustomColors.fc3.copy(.6f))
            } else {
                Icon(id = if (selected) R.drawable.sv_selected else R.drawable.sv_unselected)
            }
        }
    }

    /**
     *  显示下方的按钮工具
     * **/
    @Composable
    private fun BottomToolBar(vm: CustApproveViewModel = viewModel()) {
        val controller = LocalSoftwareKeyboardController.current
        val activity = getCurrentActivity()
        Column(modifier = Modifier.fillMaxWidth().background(Color.White),
               verticalArrangement = Arrangement.Top,
               horizontalAlignment = Alignment.Start) {
            Text(text = buildAnnotatedString {
                append("若选择发送企业，请提前通知客户法人稍后（提交后）接收")
                withStyle(style = SpanStyle(color = CustomColors.danger)) { append("验证码") }
                append("以作授权。")
            }, modifier = Modifier.background(CustomColors.main.copy(.1f))
                               .padding(10.dp)
                               .fillMaxWidth(), color = CustomColors.main, fontSize = 14.sp)

            Row(modifier = Modifier.padding(horizontal = 10.dp).padding(top = 6.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(55.dp),
                verticalAlignment = Alignment.CenterVertically) {

                // 暂存按钮
                if (vm.customer != null) {
                    Box(contentAlignment = Alignment.TopStart, modifier = Modifier.weight(1f)) {
                        // Both buttons hide the soft keyboard before calling the view model, so an
                        // open text field does not cover any result the action shows.
                        NDFullStrokeButton(text = "暂存", onClick = {
                            controller?.hide()
                            vm.saveTmp()
                        })
                    }
                }

                NDNormalButton(text = "提交",
                               enabled = vm.canSubmit,
                               modifier = Modifier.weight(1f),
                               onClick = {
                                   controller?.hide()
                                   vm.clickSubmit(activity)
                               })
            }
        }
    }

    @SuppressLint("CheckResult")
    fun openGallery(resultCode: Int) {
        // Allows JPEG, PNG, BMP and WEBP, enables camera capture through the given FileProvider
        // authority, and limits the choice to one image.
        Matisse.from(this).choose(MimeType.of(MimeType.JPEG,
                                                          MimeType.PNG,
                                                          MimeType.BMP,
                                                          MimeType.WEBP))
                .countable(true)
                .capture(true)
                .captureStrategy(CaptureStrategy(true, "com.welrevan.wyt.FileProvider"))
                .theme(R.style.Matisse_Dracula)
                .maxSelectable(1)
                .thumbnailScale(0.85f)
                .imageEngine(GYSGlideEngine())
                .forResult(resultCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker (any result other than RESULT_OK) changes nothing. An empty selection
        // also does nothing, because firstOrNull yields null and run is skipped.
        if (resultCode == Activity.RESULT_OK) {
            (Matisse.obtainResult(data) as List<Uri>).firstOrNull()
                ?.run { vm.licenceListVM.chooseFile(requestCode, this) }
        }
    }

    /**
     * Lays out a labelled row: the title is fixed at 65dp wide so titles in stacked rows line up,
     * and the caller's content sits in an inner row centred vertically.
     */
    @Composable
    fun RowWrap(title: String,
                modifier: Modifier = Modifier,
                content: @Composable RowScope.() -> Unit) {
        Row(modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top) {
            Text(text = title,
                 modifier = Modifier.width(65.dp),
                 color = CustomColors.fc1,
                 fontSize = 16.sp)

            Row(horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically) { content() }
        }
    }

    /**
     * Renders the full screen content, then overlays a coloured bar at 250dp and one mock
     * customer-type row to check row styling in the preview.
     */
    @Preview
    @Composable
    fun preivew() {
        ComposeContent()
        PreviewScreen(Color.Transparent) {
            Box(modifier = Modifier.padding(top = 250.dp)
                                   .background(CustomColors.main)
                                   .height(20.dp)
                                   .fillMaxWidth())
            chooseCustTypeRow(CustomerTypeDZSYModel.mock())
        }
    }
}
