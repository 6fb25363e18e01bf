/*
 * Collects a new customer's name and address into WeekPlanInputCustInfoViewModel and drives the
 * map and photo inputs that can fill them. onCreate passes the three extras to vm.config and
 * subscribes to map-position events on RxBusManager. Each event sets vm.address to the place's
 * address, or to its name (empty when null) when the address is null or empty; onDestroy disposes
 * that subscription. openGallery opens the picker only after the capture permission alert, and
 * onActivityResult hands the first chosen image with its requestCode to vm.chooseFile. Text edits,
 * the locate link and submit go through handler objects built from this activity.
 */
package com.welrevan.wyt.aaakotlin.pages.weekplan.search

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyButton
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.pages.components.BottomSheetList
import com.welrevan.wyt.aaakotlin.tools.PermissionsAlert
import com.welrevan.wyt.cgi.data.MapSearchPositionResult
import com.welrevan.wyt.cgi.data.VisitWeekPlanResult
import com.welrevan.wyt.utils.GYSGlideEngine
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import io.reactivex.disposables.Disposable

/**
 * Adds a customer that the search did not find ("custName", "dayPlan", "supUserId"): name and
 * address typed, picked on the map, or read from a storefront or licence photo; submitting saves
 * it and opens the visit.
 */
class WeekPlanInputCustInfoActivity : BaseComposableActivity() {

    /**
     * Scoped to this activity and created lazily on first access, which is the vm.config call in
     * onCreate.
     */
    val vm by viewModels<WeekPlanInputCustInfoViewModel>()
    /**
     * Kept so onDestroy can end the bus subscription; null until onCreate registers it.
     */
    private var positionDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dayPlan extra is cast with as?, so a missing or differently typed extra reaches
        // config as null instead of throwing; custName and supUserId may also be null.
        vm.config(
            intent.getStringExtra("custName"),
            intent.getSerializableExtra("dayPlan") as? VisitWeekPlanResult.DayPlanBean,
            intent.getStringExtra("supUserId")
        )
        // The place chosen on the map comes back over the bus.
        positionDisposable = RxBusManager.getInstance().registerEvent(
            MapSearchPositionResult.DataBean.MapSearchPositionListBean::class.java,
            { vm.address = if (it.address.isNullOrEmpty()) it.name.orEmpty() else it.address },
            { it.printStackTrace() })
    }

    override fun onDestroy() {
        // Disposed before super so that a map result posted after this screen is gone no longer
        // writes into vm.
        positionDisposable?.dispose()
        super.onDestroy()
    }

    fun goCusMap() {
        // The location permission alert comes first, with CusMapRouter as its completion; the
        // chosen place arrives through the bus subscription from onCreate.
        PermissionsAlert.shared.alertLocation(this, completion = CusMapRouter)
    }

    /**
     * requestCode tells the recognition what the photo is: 4 the storefront, 1 the licence.
     */
    fun openGallery(requestCode: Int) {
        // The requestCode is captured here and carried through the picker to onActivityResult
        // unchanged.
        PermissionsAlert.shared.alertCapture(this) {
            // The picker opens only when the alert reports 1; any other value leaves the screen as
            // it is.
            if (it == 1) {
                // One image at most, from the gallery or the camera; camera shots are stored
                // through the app's FileProvider authority.
                Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP))
                    .countable(true)
                    .capture(true)
                    .captureStrategy(CaptureStrategy(true, "com.welrevan.wyt.FileProvider"))
                    .theme(R.style.Matisse_Dracula)
                    .maxSelectable(1)
                    .thumbnailScale(0.85f)
                    .imageEngine(GYSGlideEngine())
                    .forResult(requestCode)
            }
        }
    }

    /**
     * Matches the deprecation of the overridden framework method.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks do nothing; an empty selection does nothing either, since firstOrNull
        // gives null.
        if (resultCode == RESULT_OK) {
            // The requestCode is not checked here, so chooseFile receives it as given, e.g. 4 for
            // a storefront photo.
            Matisse.obtainResult(data).firstOrNull()?.let { vm.chooseFile(requestCode, it) }
        }
    }

    @Composable
    override fun ComposeContent() {
        // Remembered across recompositions; the photo link sets it true, and SheetDismissHandler
        // and CustInfoTypeContent receive it to close the sheet.
        val showSheet = remember { mutableStateOf(false) }
        // The loading overlay and the submit button's spinner both follow vm.requestState.
        FantasyScaffold(title = "新增客户", isLoading = vm.requestState.isLoading()) {
            Column(modifier = Modifier.padding(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Column(modifier = Modifier.background(Color.White).padding(horizontal = 10.dp)) {
                    // Each row gives its title a fixed 80dp and the field weight(1f), so fields
                    // start at the same x and take the remaining width.
                    InputRow("客户名称") {
                        FantasyBaseTextField(
                            value = vm.custName,
                            onValueChange = CustNameChange(this@WeekPlanInputCustInfoActivity),
                            modifier = Modifier.weight(1f),
                            placeholder = "请输入客户名称",
                        )
                    }
                    InputRow("客户地址") {
                        FantasyBaseTextField(
                            value = vm.address,
                            onValueChange = AddressChange(this@WeekPlanInputCustInfoActivity),
                            modifier = Modifier.weight(1f),
                            placeholder = "请输入或选择地址",
                        )
                        // Sits after the address field in the same row; weight(1f) on the field
                        // leaves it just its own width.
                        Text(
                            text = "定位",
                            color = CustomColors.main,
                            fontSize = 14.sp,
                            modifier = Modifier.fantasyClick(onClick = GoCusMapClick(this@WeekPlanInputCustInfoActivity))
                        )
                    }
                }
                // Only opens the bottom sheet; the picker starts from one of the sheet's rows.
                Text(
                    text = "拍照识别客户信息",
                    color = CustomColors.main,
                    fontSize = 14.sp,
                    modifier = Modifier.fantasyClick(onClick = ShowSheetAction(showSheet)).padding(vertical = 6.dp)
                )
                // Disabled until vm.canSubmit allows it.
                FantasyButton(
                    modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
                    enabled = vm.canSubmit,
                    isLoading = vm.requestState.isLoading(),
                    text = { "提交" },
                    onClick = SubmitClick(this@WeekPlanInputCustInfoActivity)
                )
            }
            // Two rows, one per photo type; itemsCount must match the indices CustInfoTypeContent
            // handles.
            BottomSheetList(
                visible = showSheet.value,
                onVisibleChange = SheetDismissHandler(showSheet),
                title = "选择照片类型",
                itemsCount = 2,
            ) {
                // A fresh CustInfoTypeContent is built for each row and called with that row's
                // argument.
                CustInfoTypeContent(this@WeekPlanInputCustInfoActivity, showSheet)(it)
            }
        }
    }

    @Composable
    private fun InputRow(title: String, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
        // The fixed 50dp height keeps both rows equal whether or not the row has a trailing link.
        Row(
            modifier = Modifier.fillMaxWidth().height(50.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = title, color = CustomColors.fc1, fontSize = 15.sp, modifier = Modifier.width(80.dp))
            // Runs in RowScope, which is what lets callers use weight on their field.
            content()
        }
    }
}
