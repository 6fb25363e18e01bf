/*
 * Renders a form for submitting a business customer's filing details and supplementing its
 * licences, with a list of licence rows and a pinned submit button. The screen state lives in
 * LicenceErpSendViewModel, which is seeded from the launching intent in onCreate; the composables
 * read its fields and write back into them. Each licence row opens the Matisse picker with its own
 * list index as the request code, and onActivityResult hands the picked Uri back to the view model
 * under that index. The licence-choice bottom sheet edits its own copied list and only reports
 * back when its confirm button is pressed.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImageViewer
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.OnlineOpenChooseCell
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.OnlineOpenInputCell
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.OnlineOpenWrapRow
import com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend.items.ErpLicenceCell
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.components.NDNormalButton
import com.welrevan.wyt.aaakotlin.components.XMSelectDotRow
import com.welrevan.wyt.aaakotlin.tools.PermissionsAlert
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.utils.GYSGlideEngine
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import com.welrevan.wyt.aaakotlin.components.NDFullButton
import com.welrevan.wyt.aaakotlin.data.ErpBranchLicenceModel
import com.welrevan.wyt.aaakotlin.pages.components.BottomSheetView
import com.welrevan.wyt.aaakotlin.tools.screenHeight

class LicenceErpSendActivity: BaseComposableActivity() {
    val vm: LicenceErpSendViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "detailModel" extra may be absent, in which case startWith receives null; it is
        // called before any composition so the form's first frame already sees the seeded state.
        vm.startWith(intent.getParcelableExtra("detailModel"))
    }

    @Composable
    override fun ComposeContent() {
        getCurrentActivity()

        FantasyScaffold(
            title = "商业公司建档/补充资质",
            isLoading = vm.requestState.isLoading()
        ) {
            ImageViewer()

            Column {
                // weight(1f) gives the list all height left over in the Column, so BottomToolBar
                // stays pinned under it however long the list grows.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    contentPadding = PaddingValues(top = 10.dp, bottom = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // The item builder takes the activity and is invoked with this LazyListScope
                    // as its receiver, which is how the list content is added without being
                    // declared inline here.
                    ComposeContentLazyColumn(this@LicenceErpSendActivity).invoke(this)
                }

                BottomToolBar()
            }
        }
    }

    @Composable
    fun customerBasicInfo() {
        Column(
            modifier = Modifier.background(Color.White),
        ) {
            Row(
                modifier = Modifier.padding(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "客户基础信息",
                    modifier = Modifier.weight(1f),
                    color = CustomColors.fc1,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                )

                Row(
                    modifier = Modifier.fantasyClick(onClick = WebviewRouteAction),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = "资质要求说明", color = CustomColors.fc3, fontSize = 12.sp)
                    Icon(R.drawable.sv_help_fill)
                }
            }

            OnlineOpenChooseCell(
                title = "客户名称",
                placeholder = "请输入与营业执照一致的企业名称",
                text = vm.customer?.custName,
                onClick = OnlineOpenCustomersRouteAction,
            )

            NDLine(modifier = Modifier.padding(horizontal = 10.dp))

            Row(
                modifier = Modifier
                    .background(Color.White)
                    .padding(horizontal = 10.dp, vertical = 15.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(40.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "GSP管控标识",
                    modifier = Modifier.weight(1f),
                    color = CustomColors.fc1,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )

                // Both dots are bound to the single boolean gspEnable, so exactly one of the two
                // always shows as selected and tapping either one overwrites the value.
                XMSelectDotRow(
                    text = "是",
                    isSelected = vm.gspEnable,
                    onClick = { vm.gspEnable = true },
                )

                XMSelectDotRow(
                    text = "否",
                    isSelected = !vm.gspEnable,
                    onClick = { vm.gspEnable = false },
                )
            }

            NDLine(modifier = Modifier.padding(horizontal = 10.dp))

            OnlineOpenInputCell(
                title = "客户地址",
                placeholder = "填写营业执照一致的地址",
                value = vm.address,
                onValueChange = { vm.address = it.take(50) },
            )

            NDLine(modifier = Modifier.padding(horizontal = 10.dp))

            OnlineOpenWrapRow(title = "客户区域") {
                Text(
                    text = vm.customerArea?.getShowText()?.ifEmpty { "请选择客户区域" } ?:  "请选择客户区域",
                    modifier = Modifier
                        .fantasyClick(onClick = CustomerAreaPickAction(this@LicenceErpSendActivity))
                        .weight(1f),
                    color = if (vm.customerArea?.getShowText().isNullOrEmpty()) CustomColors.fc3 else CustomColors.fc1,
                    fontSize = 16.sp,
                )

                Row(
                    modifier = Modifier
                        .fantasyClick(onClick = ShibieAction(this@LicenceErpSendActivity))
                        .border(1.dp, CustomColors.main, CircleShape)
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(R.drawable.sv_location, tint = CustomColors.main)
                    Text(
                        text = "识别地址",
                        color = CustomColors.main,
                        fontSize = 12.sp,
                    )
                }
            }

            NDLine(modifier = Modifier.padding(horizontal = 10.dp))

            OnlineOpenInputCell(
                title = "联系方式",
                placeholder = "填写手机号或者座机号",
                value = vm.phone,
                onValueChange = { vm.phone = it.take(15) },
                keyboardType = KeyboardType.Phone,
            )
        }
    }

    @Composable
    fun licenceGroup() {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "客户资质信息",
                    modifier = Modifier.weight(1f),
                    color = CustomColors.fc1,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                )

                chooseLicenceSheet(
                    visible = vm.showChooseLicenceSheet,
                    onVisibleChange = { vm.showChooseLicenceSheet = it },
                    licenceList = vm.originLicenceList,
                    selectedIdList = vm.selectedLicences.mapNotNull { it.mod.licenceTypeId },
                    onSure = vm::refreshLicence,
                )

                Text(
                    text = "添加资质",
                    modifier = Modifier
                        .fantasyClick(onClick = vm::clickLicenceChoose)
                        .background(CustomColors.main, RoundedCornerShape(4.dp))
                        .padding(horizontal = 30.dp, vertical = 5.dp),
                    color = CustomColors.white,
                    fontSize = 14.sp,
                )
            }

            // The row index becomes the picker's request code, which onActivityResult passes to
            // selectedUriAt, so the index is what ties a picked image back to its licence row.
            vm.selectedLicences.forEachIndexed { index, licence ->
                ErpLicenceCell(licence) {
                    openGallery(index)
                }
            }
        }
    }

    @Composable
    private fun BottomToolBar() {
        val activity = getCurrentActivity()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .padding(top = 6.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(55.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {

                NDNormalButton(
                    text = "提交",
                    enabled = vm.canSubmit,
                    modifier = Modifier.weight(1f)
                ) {
                    // The keyboard is dismissed before clickSubmit runs, so an open text field
                    // does not stay up over whatever the submit step shows next.
                    hiddenKeyboard()
                    vm.clickSubmit(activity)
                }
            }
        }
    }

    /**
     * requestCode is the licence row index from licenceGroup; it travels through the picker
     * unchanged and comes back in onActivityResult.
     */
    fun openGallery(requestCode: Int) {
        PermissionsAlert.shared.alertCapture(this, true) { type ->
            if (type == 1) {
                Matisse.from(this@LicenceErpSendActivity)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP))
                    .countable(true).apply {
                        // Camera capture is offered inside the picker and writes through the
                        // FileProvider authority given here, which must match the provider
                        // declared for the app.
                        capture(true)
                        captureStrategy(CaptureStrategy(true, "com.welrevan.wyt.FileProvider"))
                    }
                    .theme(R.style.Matisse_Dracula)
                    .maxSelectable(1)
                    .thumbnailScale(0.85f)
                    .imageEngine(GYSGlideEngine())
                    .forResult(requestCode)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, and firstOrNull also skips a result with no Uri,
        // so the licence row is left unchanged in both cases.
        if (resultCode == RESULT_OK) {
            Matisse.obtainResult(data).firstOrNull()?.let {
                vm.selectedUriAt(requestCode, it)
            }
        }
    }
}


/**
 * Bottom sheet for choosing licence types, backed by a local working list that is handed to onSure
 * only when the confirm button is pressed.
 */
@Composable
private fun chooseLicenceSheet(
    visible: Boolean,
    onVisibleChange: Function1<Boolean, Unit>,
    licenceList: List<ErpBranchLicenceModel>,
    selectedIdList:List<String>,
    onSure:Function1<List<ErpBranchLicenceModel>, Unit>
) = BottomSheetView(visible=visible, onVisibleChange=onVisibleChange, content= {
    val listState = remember { mutableStateOf(licenceList.map { it.copy().apply { if (selectedIdList.contains(this.licenceTypeId)){this.isSelected=true } } }) }
    Box(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(all = 10.dp)
        , contentAlignment = Alignment.TopStart
    ){
        // The title is centred in the Box while the close icon is aligned to the end, so the title
        // stays centred whatever the icon's width.
        Text(
            text = "选择所需添加的资质",
            fontSize = 16.sp,
            color = CustomColors.fc1,
            fontWeight = FontWeight.Medium,
            modifier = Modifier
                .align(Alignment.Center)
        )
        Icon(
            id = R.drawable.sv_close,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fantasyClick {
                    // Closing here skips onSure, so toggles made in the sheet are not reported to
                    // the caller.
                    onVisibleChange(false)
                }
        )
    }
    LazyColumn(
        modifier = Modifier.heightIn(min = (screenHeight*0.4f).dp, max = (screenHeight*0.8f).dp),
        contentPadding = PaddingValues(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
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
                    id = if (item.isSelected) R.drawable.sv_selected else R.drawable.sv_unselected)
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
            // The whole working list is passed, both checked and unchecked items with their
            // isSelected flags, and the sheet is then closed through onVisibleChange.
            onSure(listState.value)
            onVisibleChange(false)
        }
    }
})
