/*
 * Screen where a licence update is submitted for one customer. onCreate loads the customer and
 * licence list from the intent extras into the view model, and ComposeContent renders them.
 * Tapping a licence row opens an image picker, using the row index as the request code.
 * onActivityResult sends the first picked image back to that row through licenceListVM.chooseFile.
 * Submitting goes through vm.clickSubmit: the bottom button passes null, and the authorize alert
 * passes its own value.
 */
package com.welrevan.wyt.aaakotlin.activity.licenceupdate.update

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.custApprove.items.LicenceCell
import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.ChooseBranchCell
import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.LicenceCellHeaderWrap
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDNormalButton
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.components.alert.NDLicenceAuthorizeAlert
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.data.LicenceModel
import com.welrevan.wyt.aaakotlin.tools.PermissionsAlert
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.aaakotlin.tools.TrackEvent
import com.welrevan.wyt.aaakotlin.tools.TrackTool
import com.welrevan.wyt.utils.GYSGlideEngine
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

class LicenceUpdateActivity : BaseComposableActivity() {

    /**
     * The viewModels delegate scopes the view model to this activity, so its state lasts across
     * configuration changes.
     */
    private val vm by viewModels<LicenceUpdateViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The customer extra is optional. Without it, configCustomer is never called and the
        // customer header shows no name.
        intent.getParcelableExtra<CustomerModel>("customer")?.let {
            vm.configCustomer(it)
        }

        // At runtime as? only checks that the value is a List, so the element type is not checked
        // here. A non-list value gives null, which orEmpty turns into an empty list.
        intent.getParcelableArrayExtra("licences")?.let { array ->
            (array.toList() as? List<LicenceModel>)
                .orEmpty().onEach {
                    // commonInit runs on every model before the list is assigned, so the cells
                    // only ever see initialised items.
                    it.commonInit()
                }.also {
                    // This replaces the whole list held by licenceListVM instead of appending to
                    // it.
                    vm.licenceListVM.items = it
                }
        }

        // This runs on every onCreate, so it also fires again when the activity is recreated.
        TrackTool.track(TrackEvent.资质更新)
    }

    @Composable
    override fun ComposeContent() {

        val activity = getCurrentActivity()

        FantasyScaffold(
            topBar = navigationBar,
            isLoading = vm.requestState.isLoading() || vm.chooseBranchVM.requestState.isLoading() || vm.licenceListVM.requestState.isLoading()
        ) { paddingValues ->

            NDLicenceAuthorizeAlert(model = vm.alertVm, onSure = {
                vm.clickSubmit(activity, it)
            })

            Column {
                // weight(1f) makes the list take all the height left over, which keeps
                // BottomToolBar pinned below it.
                LazyColumn(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    contentPadding = PaddingValues(top = 10.dp, bottom = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(0.dp),
                ) {

                    // 界面1
                    item {
                        LicenceCellHeaderWrap(title = "选择认证客户", onClickHeader = {
                            routeToPage("/activity/OnlineOpenCustomers") {
                                // The from extra tells the customer page which route opened it.
                                withString("from", "/activity/LicenceUpdate")
                            }
                        }) {
                            // The divider and name appear only once a customer is set. A null
                            // custName shows as an empty string.
                            vm.customer?.also {
                                NDLine()
                                Text(text = it.custName.orEmpty(), fontSize = 16.sp, color = CustomColors.fc1)
                            }
                        }
                        Spacer(Modifier.height(10.dp))
                    }

                    item {
                        ChooseBranchCell(vm = vm.chooseBranchVM)
                        Spacer(Modifier.height(10.dp))
                    }

                    item {
                        LicenceCellHeaderWrap(title = "选择所需更新的资质", onClickHeader = {
                            vm.customer?.also {
                                // Choosing licences needs a customer first. Without one, only a
                                // toast is shown.
                                routeToPage("/activity/LicenceUpdateCer") {
                                    withParcelable("customer", vm.customer)
                                }
                            } ?: ToastUtils.showLong("请先选择客户")
                        }) {
                        }
                    }

                    // The index i becomes the picker's request code. For example, tapping the
                    // third licence sends 2, and the picked image comes back to item 2.
                    itemsIndexed(items = vm.licenceListVM.items) { i, item ->
                        LicenceCell(item = item) {
                            // openGallery is reached only through this callback. It then calls
                            // alertCapture again with false before it opens the picker.
                            PermissionsAlert.shared.alertCapture(activity, true) {
                                openGallery(i)
                            }
                        }
                    }

                    item {
                        Text(
                            text = "各资质图片大小不能超过3MB且需清晰有效，提交时在移动端直接上传, 带过期日的需精确到月。",
                            color = CustomColors.danger,
                            fontSize = 12.sp,
                            modifier = Modifier.padding(10.dp).fillMaxWidth()
                        )
                    }
                }

                // The bar sits outside the LazyColumn, so it stays visible while the list scrolls.
                BottomToolBar()
            }
        }
    }

    @Composable
    private fun BottomToolBar() {
        // The keyboard is hidden before submitting so it does not cover whatever appears next.
        val keyboard = LocalSoftwareKeyboardController.current
        val activity = getCurrentActivity()
        Column(modifier = Modifier.fillMaxWidth().background(Color.White)) {
            Text(
                text = buildAnnotatedString {
                    append("若选择发送企业，请提前通知客户法人稍后（提交后）接收")
                    withStyle(SpanStyle(color = CustomColors.danger)) {
                        append("验证码")
                    }
                    append("以作授权。")
                },
                modifier = Modifier.background(CustomColors.main.copy(alpha = 0.1f)).padding(10.dp).fillMaxWidth(),
                color = CustomColors.main,
                fontSize = 14.sp,
            )
            Row(
                modifier = Modifier.padding(horizontal = 10.dp).padding(top = 6.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(55.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // vm.canSubmit controls whether the button is enabled, so recomposition updates it
                // as the view model state changes.
                NDNormalButton(text = "提交审核", enabled = vm.canSubmit, modifier = Modifier.weight(1f)) {
                    keyboard?.hide()
                    vm.clickSubmit(activity, null)
                }
            }
        }
    }

    /**
     * The value passed in is a row index, and it is given to forResult as the request code.
     */
    fun openGallery(resultCode: Int) {
        PermissionsAlert.shared.alertCapture(this, false) {
            // The picker opens only when the callback reports 1. Any other value does nothing.
            when (it) {
                1 -> {
                    // One image at most, in JPEG, PNG, BMP or WEBP. Camera capture writes through
                    // the named FileProvider authority.
                    Matisse.from(this)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP))
                        .countable(true)
                        .capture(true)
                        .captureStrategy(CaptureStrategy(true, "com.welrevan.wyt.FileProvider"))
                        .theme(R.style.Matisse_Dracula)
                        .maxSelectable(1)
                        .thumbnailScale(0.85f)
                        .imageEngine(GYSGlideEngine())
                        .forResult(resultCode)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored. requestCode is the row index set in
        // openGallery.
        if (resultCode == Activity.RESULT_OK) {
            (Matisse.obtainResult(data) as List<Uri>).firstOrNull()?.also {
                vm.licenceListVM.chooseFile(requestCode, it)
            }
        }
    }
}
