/*
 * Shows a two-section form, identity details with two photo slots and bank card details, above a
 * save button, all bound to BankCardViewModel. Each text field writes back by replacing the view
 * model's mod with a copy that has one field changed. The photo slots and the scan icon call
 * openGallery with their own request code. The picked image returns through onActivityResult,
 * which passes that code and the image URI to chooseFile. Saving goes through a confirmation alert
 * before submit runs.
 */
package com.welrevan.wyt.aaakotlin.pages.newsetting

import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.custApprove.items.LeftTitleAttachView
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.components.NDNormalButton
import com.welrevan.wyt.aaakotlin.components.alert.NDNormalAlert
import com.welrevan.wyt.aaakotlin.components.alert.NDNormalAlertViewModel
import com.welrevan.wyt.aaakotlin.tools.PermissionsAlert
import com.welrevan.wyt.utils.GYSGlideEngine
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

class BankCardActivity :BaseComposableActivity(){

    /**
     * The cardInfoView fields read and write this property directly, while the other sections get
     * the view model through viewModel(). Edits land in one shared state only while both lookups
     * resolve to the same view model store.
     */
    val vm by viewModels<BankCardViewModel>()

    @Composable
    override fun ComposeContent() {
        // The scaffold's loading indicator follows requestState, so it shows while the view model
        // reports a request in progress.
        val model = viewModel<BankCardViewModel>()
        FantasyScaffold(
            title = "实名认证/银行卡信息",
            isLoading = model.requestState.isLoading(),
            bottomBar = { bottomBar() },
        ){
            // The list has exactly two items, identity first and then bank card, with 10dp between
            // them and 10dp above and below.
            LazyColumn(
                contentPadding = PaddingValues(vertical = 10.dp,horizontal = 0.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ){
                item {userinfoView()}
                item {cardInfoView()}
            }

        }
    }


    @Composable
    fun cardInfoView(){
        Column(
            modifier = Modifier
                .background(CustomColors.white)
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ){
            Text(
                text = "银行卡信息",
                style = XMFont.f18.boldMedium
            )

            NDLine()

            LeftTitleAttachView(title = "手机号", titleFontSize = 16.sp) {
                FantasyBaseTextField(
                    value = vm.mod.bankReservedPhone ?: "",
                    onValueChange = { vm.mod = vm.mod.copy(bankReservedPhone = it) },
                    placeholder = "请输入银行预留手机号",
                    textStyle = XMFont.f16,
                )
            }

            NDLine()

            LeftTitleAttachView (title= "银行卡号", titleFontSize = 16.sp){
                FantasyBaseTextField(
                    modifier = Modifier.weight(1f),
                    textStyle = XMFont.f16,
                    value = vm.mod.bankCardNumber ?: "",
                    onValueChange = { vm.mod = vm.mod.copy(bankCardNumber = it) },
                    placeholder = "请输入银行卡号",
                )
                // The scan icon uses request code 5, which is the code onActivityResult hands to
                // chooseFile for this picture.
                Icon(
                    id = R.drawable.sv_scan,
                    modifier = Modifier.fantasyClick {
                        openGallery(5)
                    },
                )
            }
        }
    }

    @Composable
    fun userinfoView(
        model: BankCardViewModel= viewModel()
    ){
        Box(modifier = Modifier){
            Column(
                modifier = Modifier
                    .background(CustomColors.white)
                    .padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start,
            ){
                Text(
                    text = "实名认证",
                    style = XMFont.f18.boldMedium
                )


                NDLine()

                Row(
                    horizontalArrangement = Arrangement.spacedBy(15.dp),
                    verticalAlignment = Alignment.Top
                ){
                    Column(
                        modifier = Modifier
                            .weight(1f),
                        verticalArrangement = Arrangement.spacedBy(5.dp),
                        horizontalAlignment = Alignment.Start
                    ){
                        Text(
                            text = "上传身份证正面照片",
                            style = XMFont.f16.f3c
                        )

                        // Both null and an empty string fall back to the bundled front
                        // placeholder. Only a non-empty value is loaded as the image.
                        FantasyImage(
                            model = model.mod.idCardFront?.takeIf { it.isNotEmpty() } ?: R.drawable.card_front,
                            contentScale = ContentScale.FillWidth,
                            modifier = Modifier
                                .fantasyClick{
                                    openGallery(61)
                                }
                                .padding(vertical = 5.dp)
                                .aspectRatio(1.4f)
                                .fillMaxWidth()
                        )
                    }

                    // This column shares the row equally with the front column, with 15dp between
                    // them. A 315dp row therefore gives each column 150dp.
                    Column(
                        modifier = Modifier
                            .weight(1f),
                        verticalArrangement = Arrangement.spacedBy(5.dp),
                        horizontalAlignment = Alignment.Start
                    ){
                        Text(
                            text = "上传身份证反面照片",
                            style = XMFont.f16.f3c
                        )

                        FantasyImage(
                            model = model.mod.idCardBack?.takeIf { it.isNotEmpty() } ?: R.drawable.card_back,
                            contentScale = ContentScale.FillWidth,
                            modifier = Modifier
                                .fantasyClick{
                                    // Request code 62 marks the back photo, and 61 marks the
                                    // front. chooseFile receives these values unchanged.
                                    openGallery(62)
                                }
                                .padding(vertical = 5.dp)
                                .aspectRatio(1.4f)
                                .fillMaxWidth()
                        )
                    }
                }

                LeftTitleAttachView(
                    title = "姓名",
                    titleFontSize = 16.sp,
                ) {
                    FantasyBaseTextField(
                        value = model.mod.name ?: "",
                        onValueChange = remember(model) { {model.mod = model.mod.copy(name = it)} },
                        placeholder = "请输入姓名",
                        textStyle = XMFont.f16,
                    )
                }

                NDLine()

                LeftTitleAttachView(
                    title = "身份证号",
                    titleFontSize = 16.sp,
                ) {
                    FantasyBaseTextField(
                        value = model.mod.idNumber ?: "",
                        onValueChange = remember(model) { {model.mod = model.mod.copy(idNumber = it)} },
                        placeholder = "请输入身份证号",
                        textStyle = XMFont.f16,
                    )
                }
            }

            // Once verified, a transparent overlay swallows clicks so the identity section can't be edited
            if (model.hasRZ){
                // matchParentSize takes the Box's size, which the Column determines, so the
                // overlay covers exactly the identity section without enlarging it. The 0.01 alpha
                // keeps it nearly invisible while it still sits on top and takes the taps.
                Box(
                    modifier = Modifier
                        .fantasyClick {  }
                        .background(CustomColors.fc1.copy(0.01f))
                        .matchParentSize()
                )
            }
        }
    }

    @Composable
    fun bottomBar(
        model: BankCardViewModel= viewModel(),
        alertVM: NDNormalAlertViewModel = viewModel()
    ){
        // The alert is placed in the composition here so that alertVM.show has something to
        // display when the button is pressed.
        NDNormalAlert()
        NDNormalButton(
            text = "保存",
            enabled = model. canSubmit,
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .padding(
                    bottom = 5.dp
                )
                .navigationBarsPadding(),
        ){
            // Pressing the button only opens the alert. submit runs only from the positive action,
            // and it receives this activity.
            alertVM.show(
                "信息确认",
                "请确认打款信息正确，若由于信息错误导致未及时打款或打款错误平台不承担责任。",
                onPositive = { model.submit(this@BankCardActivity) },
                negativeTitle = "取消",
            )
        }
    }



    /**
     * The value passed in is used as the Matisse request code, and the picker returns it in
     * onActivityResult. The picker opens inside the callback from alertCapture.
     */
    fun openGallery(resultCode: Int){
        PermissionsAlert.shared.alertCapture(this) { permissionResult ->
            Matisse.from(this)
                .choose(
                    MimeType.of(
                        MimeType.JPEG,
                        MimeType.PNG,
                        MimeType.BMP,
                        MimeType.WEBP,
                    )
                )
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class sees every result before this method filters on RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK){
            // The request code tells the view model which picture was picked
            val uri = (Matisse.obtainResult(data) as List<Uri>).firstOrNull()
            if (uri != null){
                // A cancelled pick, or an OK result with no URI, reaches neither this call nor the
                // view model.
                vm.chooseFile(requestCode,uri)
            }
        }
    }

    /**
     * This calls the same content as the real screen, so it depends on the view model and activity
     * being available.
     */
    @Composable
    fun _preview() {
        ComposeContent()
    }
}
