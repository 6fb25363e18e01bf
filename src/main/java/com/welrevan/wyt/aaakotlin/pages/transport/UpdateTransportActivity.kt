/*
 * Provides the screen for creating or editing a transfer-center address, built from Compose
 * content on top of UpdateTransportViewModel. The address can be filled three ways: text offered
 * from the clipboard, text typed or pasted into a box and sent to vm.ai(), or an image picked with
 * Matisse, cropped with UCrop and sent to vm.aiPic(). vm.keyword is the shared text state that the
 * clipboard dialog, the input field and the recognize button all read or write. The json model is
 * handed to the view model in onCreate before any UI is shown. A map point can also be picked
 * through ARouter for the result code GET_ADDR.
 */
package com.welrevan.wyt.aaakotlin.pages.transport

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.isScrolled
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yalantis.ucrop.UCrop
import com.welrevan.b2b.platform.kit.util.KeyboardUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.TransferAddressModel
import com.welrevan.wyt.aaakotlin.pages.transport.UpdateTransportViewModel.PageType
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool
import com.welrevan.wyt.aaakotlin.tools.PermissionsAlert
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.utils.DialogUtils
import com.welrevan.wyt.utils.GYSGlideEngine
import com.welrevan.wyt.utils.LocationUtils
import com.welrevan.wyt.utils.Utils
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import io.reactivex.disposables.Disposable
import java.io.File
import kotlinx.coroutines.launch

class UpdateTransportActivity : BaseComposableActivity() {
    /**
     * Holds a permission subscription so onDestroy can dispose it.
     */
    private var permissionsDisposable: Disposable? = null
    private var rxPermissions: RxPermissions? = null
    /**
     * Request code for the map picker started in goCusMap; results come back through
     * onActivityResult.
     */
    private val GET_ADDR = 103
    @JvmField
    var json: TransferAddressModel = TransferAddressModel()
    val vm: UpdateTransportViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rxPermissions = RxPermissions(this)
        // The view model is initialised before composition reads vm.pageType or vm.keyword.
        vm.init(json)

        // Posting to the decor view defers the clipboard check until the message queue runs it,
        // after onCreate has returned; the launch then runs on the view model's main-thread scope.
        window.decorView.post {
            vm.viewModelScope.launch {
                useClipboard()
            }
        }
    }

    private fun useClipboard() {
        val clip = getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
        // Only the first clip item's text is read; a missing clipboard service, clip or text
        // leaves abc null and no dialog is shown.
        val abc = clip?.primaryClip?.getItemAt(0)?.text?.toString()

        abc?.let {
            if(it.isNotBlank()) {
                // The dialog shows the clipboard text as its message; the confirm callback assigns
                // vm.keyword and clears the clipboard.
                KTDialogTool.openNormal(this, abc, "是否使用剪切板地址?", "暂不使用", "使用") {
                    vm.keyword = it
                    Utils.clearClipboard()
                }
            }
        }

        // Runs right after the dialog is requested, so the clipboard is cleared whether or not the
        // user later confirms.
        Utils.clearClipboard()

    }


    @Composable
    override fun ComposeContent() {
        val context = getCurrentActivity()
        val focusManager: FocusManager = LocalFocusManager.current

        val listState = rememberLazyListState()

        if (listState.isScrolled) {
            KeyboardUtils.hideSoftInput(this)
        }

        // The recognition block is passed as a slot lambda, so UpdateTransportView decides where
        // AddressShiBie is placed.
        UpdateTransportView(json, vm) { AddressShiBie() }




    }


    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun AddressShiBie() {
        Column {

            // The two paddings stack to 10dp on three sides and 20dp at the bottom; the card below
            // is shifted up 10dp, so it covers half of that bottom space and overlaps the gradient
            // header.
            Text(
                modifier = Modifier
                    .background(
                        brush = Brush.linearGradient(listOf(Color(0xFFFED1C7), Color(0xFFFFEECA))),
                        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
                    )
                    .padding(bottom = 10.dp)
                    .padding(10.dp)
                    .fillMaxWidth(),
                text = "示例：张三，138xxxx0000，某省某市某区某街道100号",
                fontSize = 14.sp,
                color = CustomColors.main
            )

            // Inner height is 160 minus 2×10 padding = 140dp; with the 30dp button row and 10dp
            // spacing, the weighted text area gets 100dp.
            Column(
                modifier = Modifier
                    .offset(y = (-10).dp)
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .height(160.dp)
                    .padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                val focusRequester = remember { FocusRequester() }
                val keyboardController = LocalSoftwareKeyboardController.current
                val coroutineScope = rememberCoroutineScope()

                // 点击输入区域时让输入框获取焦点并弹出键盘
                Column(
                    modifier = Modifier
                        .fantasyClick(enableRipple = false) {
                            coroutineScope.launch {
                                focusRequester.requestFocus()
                                keyboardController?.show()
                            }
                        }
                        .weight(1f)
                ) {
                    FantasyBaseTextField(
                        value = vm.keyword,
                        onValueChange = { vm.keyword = it },
                        modifier = Modifier
                            .focusRequester(focusRequester)
                            .fillMaxWidth(),
                        singleLine = false,
                        placeholder = "请粘贴或输入文本，点击“识别”自动识别姓名，电话和地址"
                    )
                    // Fills the rest of the area under the text field, so the empty space still
                    // counts as part of the clickable region.
                    Spacer(modifier = Modifier.weight(1f))
                }

                Row(
                    modifier = Modifier
                        .height(30.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Row(
                        modifier = Modifier
                            .clip(CircleShape)
                            .fantasyClick {
                                // Request code 1 is passed on, so the picked image returns to
                                // onActivityResult outside the crop branch and is sent to
                                // startCrop.
                                this@UpdateTransportActivity.openGalleryWithPermissionCheck(1)
                            }
                            .border(1.dp, CustomColors.fc3, CircleShape)
                            .fillMaxHeight()
                            .padding(horizontal = 15.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(R.drawable.sv_photo)
                        Text(
                            text = "图片识别",
                            fontSize = 14.sp,
                            color = CustomColors.fc1
                        )
                    }

                    Row(
                        modifier = Modifier
                            .clip(CircleShape)
                            .fantasyClick(enableRipple = false) {
                                // With empty text the tap does nothing; the 0.6 alpha background
                                // below marks that state. Otherwise the keyboard is hidden before
                                // recognition starts.
                                if (vm.keyword.isNotEmpty()) {
                                    KeyboardUtils.hideSoftInput(this@UpdateTransportActivity)
                                    vm.ai()
                                }
                            }
                            .background(
                                if (vm.keyword.isEmpty()) CustomColors.main.copy(alpha = 0.6f)
                                else CustomColors.main
                            )
                            .fillMaxHeight()
                            .padding(horizontal = 20.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "识别",
                            fontSize = 14.sp,
                            color = Color.White
                        )
                    }
                }
            }

        }
    }

    @Composable
    fun NavBar() {
        val context = getCurrentActivity()

        // The title follows the view model's page type, and only Edit gets a delete action on the
        // right.
        val title: String = when (vm.pageType) {
            PageType.Create -> "新建转运中心"
            PageType.Edit -> "编辑转运中心"
        }

        FantasyNormalNavigationBar(
            backAction = {
                context?.finish()
            },
            title = title,
            rightView = {

                when (vm.pageType) {
                    PageType.Create -> {}
                    PageType.Edit -> {
                        Text(
                            modifier = Modifier.fantasyClick {
                                // Deletion is handed to the view model with the current activity.
                                vm.clickDelete(context)
                            },
                            text = "删除",
                            fontSize = 16.sp,
                            color = CustomColors.fc2
                        )
                    }
                }
            }
        )
    }

    /**
     * 进入地图选点
     */
    fun goCusMap() {
        // A callback value of 1 opens the map picker right away; any other value opens it only if
        // a cached location exists, otherwise a dialog asks the user to turn on location services.
        PermissionsAlert.shared.alertLocation(this) {
            if (it == 1) {
                val map: Postcard = ARouter.getInstance().build("/activity/mapSearchPosition")
                    .withBoolean("getaddr", true)
                map.navigation(this, GET_ADDR)
            } else {
                val cacheLocation = LocationUtils.getInstance().locationCache
                if (cacheLocation == null) {
                    showNoLocationDialog()
                } else {
                    val map: Postcard = ARouter
                        .getInstance()
                        .build("/activity/mapSearchPosition")
                        .withBoolean("getaddr", true)

                    map.navigation(this, GET_ADDR)
                }
            }
        }
    }

    private fun showNoLocationDialog() {
        DialogUtils.alert(this, "定位服务未开启", "请在系统设置中开启定位服务", "确定")
    }

    /**
     * Allows one JPEG, PNG, BMP or WEBP image, or a camera capture stored through the given
     * FileProvider authority; the argument named resultCode is passed to forResult and comes back
     * as requestCode.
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

    // 识别图片，返回结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK is handled; cancelled picks or crops are ignored.
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            // A crop result sends the cropped file's URI to image recognition and hides the
            // keyboard.
            if (requestCode == UCrop.REQUEST_CROP) {
                if (data != null) {
                    val resultUri: Uri? = UCrop.getOutput(data)
                    if (resultUri != null) {
                        vm.aiPic(resultUri)

                        KeyboardUtils.hideSoftInput(this)
                    }
                }
            } else {
                // Any other request code is read as a Matisse result; only its first URI is used,
                // and it goes to cropping before recognition.
                val tempPic = Matisse.obtainResult(data).firstOrNull()
                if (tempPic != null) {
                    startCrop(tempPic)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the request code and grant results to the two-argument
        // onRequestPermissionsResult overload.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun startCrop(uri: Uri) {
        val currentTimeMillis = System.currentTimeMillis()
        // The name includes the current millisecond time, for example SampleCropImage<millis>.png,
        // so each crop writes a separate file in the app cache.
        val SampleCropImage = File(cacheDir, "SampleCropImage" + currentTimeMillis + ".png")
        val toFile = Uri.fromFile(SampleCropImage)
        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.PNG)
        // The frame starts at a 1:1 aspect ratio, but free-style cropping lets the user resize it;
        // bottom controls are hidden.
        options.setFreeStyleCropEnabled(true)
        options.setCropFrameStrokeWidth(6)
        options.setShowCropGrid(false)
        options.setCropFrameColor(ContextCompat.getColor(this, R.color.main))
        options.setToolbarColor(ContextCompat.getColor(this, R.color.lightgray))
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.lightgray))
        options.setHideBottomControls(true)
        options.withAspectRatio(1f, 1f)

        // The crop activity reports back with UCrop.REQUEST_CROP, which selects the recognition
        // branch in onActivityResult.
        UCrop
            .of(uri, toFile)
            .withOptions(options)
            .start(this@UpdateTransportActivity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the RxPermissions helper created in onCreate and disposes any stored permission
        // subscription.
        rxPermissions = null
        permissionsDisposable?.dispose()
    }
}
