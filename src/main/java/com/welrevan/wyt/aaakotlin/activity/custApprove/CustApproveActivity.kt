/*
 * Runs the customer certification screen. It takes a customer passed in through ARouter and loads
 * it into two view models. It then draws a Compose page with a customer picker, one licence cell
 * per licence, and a submit button. CustApproveViewModel holds the customer, the preview image and
 * the submit state. LicenceListViewModel holds the licence rows, the example-picture sheet and the
 * submission parameters. Picking an image goes through a permission check, Matisse and
 * onActivityResult. The row index is used as the request code, which sends the chosen file back to
 * its own row.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyButtonNormal
import com.zalrelin.components.widget.FantasyImage
import com.zalrelin.components.widget.FantasyLoading
import com.zalrelin.components.widget.popup.FullscreenPopup
import com.zalrelin.components.widget.popup.ModalSheet
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.custApprove.items.LicenceCell
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImagesPreviewView
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.OnlineOpenChooseCell
import com.welrevan.wyt.aaakotlin.base.BaseComposeActivity
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.FelectronRZInfoModel
import com.welrevan.wyt.aaakotlin.tools.FlowEventBus
import com.welrevan.wyt.utils.DialogUtils
import com.welrevan.wyt.utils.GYSGlideEngine
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import kotlinx.coroutines.launch
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

@Route(path = "/activity/CustApprove")
@RuntimePermissions
class CustApproveActivity : BaseComposeActivity() {
    /**
     * Shares its customer with licenceListVM only in onCreate and in the event collector, and each
     * of them reads vm.customer after configCustomer has run.
     */
    val vm: CustApproveViewModel by viewModels()
    val licenceListVM: LicenceListViewModel by viewModels()

    /**
     * Filled by ARouter's inject in onCreate from the "customer" extra, and left null when no
     * serialization service is registered.
     */
    @Autowired
    @JvmField
    var customer: FelectronRZInfoModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before configCustomer, because customer stays null until injection has run.
        ARouter.getInstance().inject(this)
        vm.configCustomer(customer)
        // Reads the licences back from vm.customer rather than from customer, so the rows follow
        // whatever configCustomer stored. A null customer or a null list gives an empty list.
        licenceListVM.config(vm.customer?.licenceList ?: listOf())
        // The alert only informs the user, and the page loads the same way whether or not it is
        // shown.
        if (customer?.authSuccess == true) {
            DialogUtils.alert(this, "注意", "该客户已进行电子首营认证，是否更新认证", "知道了")
        }
        // Reconfigure the page whenever another customer is chosen
        lifecycleScope.launch {
            // Every customer picked later goes through the same configCustomer-then-config order
            // as onCreate. The collector runs until the activity is destroyed.
            FlowEventBus.shared.shouYingRenZhengChooseCustomer.collect {
                if (it.authSuccess) {
                    DialogUtils.alert(
                        this@CustApproveActivity,
                        "注意",
                        "该客户已进行电子首营认证，是否更新认证", "知道了"
                    )
                }
                vm.configCustomer(it)
                licenceListVM.config(vm.customer?.licenceList ?: listOf())

            }
        }
        setContent {
            // While showImagePreview is non-null, a fullscreen viewer covers the page. Tapping the
            // image clears the field, and the popup drops out on the next recomposition.
            vm.showImagePreview?.let { imagePath ->
                FullscreenPopup {
                    ImagesPreviewView(
                        imagePaths = listOf(imagePath),
                        onTapImage = { vm.showImagePreview = null }
                    )
                }
            }

            // The sheet is driven by examplePicture, and every close path in this file sets that
            // field back to null.
            ModalSheet(
                modalSheetState = licenceListVM.examplePicture,
                onDismissRequest = {
                    licenceListVM.examplePicture = null
                },
                shape = RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp,
                ),
                content = {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp).padding(bottom = 80.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The title comes from examplePictureName, which the licence cell sets
                            // just before examplePicture.
                            Text(
                                licenceListVM.examplePictureName,
                                color = CustomColors.fc1, fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Spacer(Modifier.height(16.dp))
                            Text("点击图片查看大图", color = CustomColors.fc3, fontSize = 14.sp)
                            Spacer(Modifier.height(24.dp))
                            FantasyImage(
                                model = licenceListVM.examplePicture,
                                modifier = Modifier
                                    .fantasyClick {
                                        // Copies the picture into the preview before clearing it,
                                        // so the sheet closes and the fullscreen viewer opens with
                                        // the same image. In the reverse order the preview would
                                        // receive null.
                                        vm.showImagePreview = licenceListVM.examplePicture
                                        licenceListVM.examplePicture = null
                                    }
                                    .height(240.dp)
                                    .padding(horizontal = 10.dp).fillMaxWidth()
                            )
                        }
                        // Drawn after the Column inside the same Box, so the close icon sits over
                        // the content at the top-end corner.
                        Icon(
                            id = R.drawable.ic_close_gray,
                            modifier = Modifier
                                .fantasyClick {
                                    licenceListVM.examplePicture = null
                                }
                                .padding(start = 16.dp, bottom = 16.dp)
                                .size(20.dp)
                                .align(Alignment.TopEnd),
                            tint = Color.Unspecified,
                        )
                    }
                },
            )

            FantasyScaffold(
                topBar = {
                    FantasyNormalNavigationBar(
                        onFinish = {
                            finish()
                        },
                        title = "电子首营认证",
                        rightButton = {}
                    )
                }
            ) {
                CustApproveView(vm, licenceListVM)
                // One overlay covers the loading flags of both view models, and it shows while
                // either flag is true.
                FantasyLoading(
                    isShowLoading = vm.isShowLoading || licenceListVM.isShowLoading
                )
            }
        }
    }

    @Composable
    fun CustApproveView(
        vm: CustApproveViewModel,
        licenceListVM: LicenceListViewModel
    ) {
        // Taken here so the submit click can hide the soft keyboard before the request starts.
        val cs = LocalSoftwareKeyboardController.current
        Column(
            modifier = Modifier.padding(bottom = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the list the height the button leaves free, so the submit button
            // stays below the list however many licences there are.
            LazyColumn(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                contentPadding = PaddingValues(bottom = 30.dp)
            ) {
                item {
                    // Tapping opens the customer list route with this page's route as "from". This
                    // activity reads no activity result for that navigation.
                    OnlineOpenChooseCell(
                        title = "客户名称",
                        hint = "请输入客户营业执照上的店铺名称",
                        content = vm.customer?.custName,
                        onClick = {
                            ARouter.getInstance()
                                .build("/activity/OnlineOpenCustomers")
                                .withString("from", "/activity/CustApprove").navigation()
                        },
                    )
                    Divider(color = CustomColors.line, thickness = 0.5.dp)
                }

                // The row index is passed to openGallery as the picker's request code, so
                // onActivityResult can hand the chosen file to the same row.
                itemsIndexed(licenceListVM.list) { index, item ->
                    LicenceCell(
                        item = item,
                        onLookupExample = {
                            licenceListVM.examplePictureName =
                                item.originData.licenceTypeName ?: "示例图"
                            licenceListVM.examplePicture = item.originData.examplePic
                        },
                        openGallery = {
                            CustApproveActivityPermissionsDispatcher.openGalleryWithPermissionCheck(
                                this@CustApproveActivity,
                                index
                            )
                        },
                        onPreview = remember(vm) { {
                            // remember(vm) keeps the same lambda across recompositions for as long
                            // as vm is unchanged.
                            vm.showImagePreview = it
                        } },
                    )
                }
            }

            // Enabled only when both view models allow submission. A click hides the keyboard,
            // then submits with the licence parameters and the electronic licence numbers, and the
            // activity finishes only through onFinish.
            FantasyButtonNormal(
                enabled = vm.canSubmit && licenceListVM.getCanSubmit(),
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(horizontal = 16.dp),
                onClick = {
                    cs?.hide()
                    vm.clickSubmit(
                        list = licenceListVM.licenceListParams(),
                        eleLicenceNos = licenceListVM.partsForDzsy(),
                        onFinish = {
                            finish()
                        }
                    )
                }
            ) {
                Text("提交")
            }
        }
    }

    @NeedsPermission(
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.CAMERA,
    )
    /**
     * resultCode is the licence row index and becomes Matisse's request code. Only one JPEG, PNG,
     * BMP or WEBP image can be chosen, and capture lets the user take a photo stored through the
     * given FileProvider authority.
     */
    fun openGallery(resultCode: Int) {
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

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the PermissionsDispatcher-generated extension, which runs
        // openGallery once the permissions are granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker changes nothing. Only the first selected item is used, which matches
        // maxSelectable(1).
        if (resultCode == RESULT_OK) {
            val list = Matisse.obtainResult(data)
            list.firstOrNull()?.also {
                // requestCode is the row index that openGallery passed in, so the file goes to the
                // row that asked for it.
                licenceListVM.chooseFile(requestCode, it)
            }
        }
    }
}
