/*
 * Lets the user pick a customer and a branch, attach an image to each licence row, and submit,
 * using a LicenceNewViewModel that holds the customer, the branch picker and the licence list.
 * onCreate seeds the view model from the launching intent, and ComposeContent renders the view
 * model's state as a scrolling list with a fixed submit bar underneath. Each licence row opens the
 * Matisse picker with its own list index as the request code. onActivityResult reads that code
 * back to decide which row gets the chosen image.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.newed

import android.content.Intent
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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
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
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrelin.components.theme.CustomColors
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.custApprove.items.LicenceCell
import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.ChooseBranchCell
import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.LicenceCellHeaderWrap
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.components.NDNormalButton
import com.welrevan.wyt.aaakotlin.components.alert.NDLicenceAuthorizeAlert
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.data.LicenceModel
import com.welrevan.wyt.aaakotlin.tools.PermissionsAlert
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.utils.GYSGlideEngine
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

class LicenceNewActivity: BaseComposableActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both extras are optional, so a plain launch starts with no customer and whatever licence
        // list the view model already holds.
        intent.getParcelableExtra<CustomerModel>(
            "customer")?.let {
            vm.customer = it
        }

        intent.getParcelableArrayExtra("licences")?.let {
            val list = it.toList() as? List<LicenceModel> ?: emptyList()
            // Every licence gets commonInit before it is handed to the list view model, so the
            // rows always render prepared models.
            list.forEach { it.commonInit() }
            vm.licenceListVM.items = list
        }
    }

    /**
     * The view model comes from viewModels(), so it is created on first access and kept across
     * configuration changes. The customer and licences set in onCreate therefore persist while the
     * activity is recreated.
     */
    private val vm: LicenceNewViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        val currentActivity = getCurrentActivity()

        // The loading overlay stays up while either the page's own request or the licence list's
        // request is loading.
        FantasyScaffold(
            title = "新增资质认证",
            isLoading = vm.requestState.isLoading() || vm.licenceListVM.requestState.isLoading(),
            content = {
                NDLicenceAuthorizeAlert(model = vm.alertVm) {
                    // The authorize alert passes its result into the same clickSubmit that the
                    // bottom button calls with null, so clickSubmit has two entry points that
                    // differ only in that argument.
                    vm.clickSubmit(currentActivity, it)
                }

                Column {
                    LazyColumn(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentPadding = PaddingValues(top = 10.dp, bottom = 20.dp),
                        verticalArrangement = Arrangement.spacedBy(0.dp)
                    ) {
                        item {
                            LicenceCellHeaderWrap(
                                title = "选择客户",
                                onClickHeader = {
                                    ARouter.getInstance().build("/activity/OnlineOpenCustomers")
                                        .withString("from", "/activity/LicenceNew").navigation()
                                },
                                content = {
                                    vm.customer?.let { customer ->
                                        NDLine()
                                        Text(text = customer.custName ?: "", color = CustomColors.fc1,fontSize=16.sp)
                                    }
                                }
                            )

                            Spacer(modifier = Modifier.height(10.dp))
                        }

                        item {
                            ChooseBranchCell(false, vm.chooseBranchVM)

                            Spacer(modifier = Modifier.height(10.dp))
                        }

                        item {
                            LicenceCellHeaderWrap(title = "选择新增的资质", onClickHeader = {
                                if (vm.customer == null) {
                                    ToastUtils.showLong("请先选择客户")
                                } else {
                                    routeToPage("/activity/LicenceNewAddCer") {
                                        withString("custName", vm.customer?.custName)
                                        withString("custId", vm.customer?.custId)
                                    }
                                }
                            }) {
                                Icon(Icons.Filled.Add,
                                    contentDescription = null,
                                    tint = CustomColors.danger)
                            }
                        }

                        itemsIndexed(vm.licenceListVM.items) { index, item ->
                            LicenceCell(item) {
                                // The capture permission prompt runs first, and the gallery opens
                                // only in its callback.
                                PermissionsAlert.shared.alertCapture(currentActivity, true) {
                                    // The row index is passed on as the picker's request code. For
                                    // example, tapping the third row calls forResult(2), and
                                    // onActivityResult later calls chooseFile(2, uri) for that
                                    // same row.
                                    openGallery(index)
                                }
                            }
                        }

                        item(content = keyboardSpacerItem)
                    }

                    BottomToolBar()
                }
            }
        )
    }

    @Composable
    private fun BottomToolBar() {
        val controller = LocalSoftwareKeyboardController.current
        val currentActivity = getCurrentActivity()

        // The notice above the button uses an annotated string so that one phrase is drawn in the
        // danger colour while the rest keeps the main colour.
        Column(modifier = Modifier.fillMaxWidth().background(Color.White)) {
            Text(
                text = buildAnnotatedString {
                    append("若选择发送企业，请提前通知客户法人稍后（提交后）接收")
                    withStyle(style = SpanStyle(color = CustomColors.danger)) {
                        append("验证码")
                    }
                    append("以作授权。")
                },
                modifier = Modifier
                    .background(CustomColors.main.copy(alpha = 0.1f))
                    .padding(10.dp)
                    .fillMaxWidth(),
                color = CustomColors.main,
                fontSize = 14.sp)

            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .padding(top = 6.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(55.dp)
            ) {
                // Submit is enabled only when the view model's own checks and the licence list's
                // checks both pass.
                NDNormalButton(
                    text = "提交",
                    enabled = (vm.canSubmit && vm.licenceListVM.getCanSubmit()),
                    modifier = Modifier.weight(1f)
                ) {
                    // Hides the soft keyboard before submitting, so it does not stay open over
                    // whatever clickSubmit shows next.
                    controller?.hide()
                    vm.clickSubmit(currentActivity, null)
                }
            }
        }
    }

    /**
     * The parameter is used as the activity request code, not as a result code. Callers pass a
     * licence row index.
     */
    fun openGallery(resultCode: Int) {
        // Allows JPEG, PNG, BMP or WEBP images plus camera capture, with captures saved through
        // the app's FileProvider authority. Only one item can be selected.
        Matisse.from(this)
            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP))
            .countable(true)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(true, "com.welrevan.wyt.FileProvider")
            )
            .theme(R.style.Matisse_Dracula)
            .maxSelectable(1)
            .thumbnailScale(0.85f)
            .imageEngine(GYSGlideEngine())
            .forResult(resultCode)
    }

    /**
     * The override uses the platform's deprecated result callback because Matisse delivers its
     * result through startActivityForResult.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored, so the licence rows stay as they were.
        if (resultCode == RESULT_OK) {
            // With maxSelectable(1) the result holds at most one uri. firstOrNull also handles an
            // empty result without throwing.
            Matisse.obtainResult(data).firstOrNull()?.let {
                vm.licenceListVM.chooseFile(requestCode, it)
            }
        }
    }
}
