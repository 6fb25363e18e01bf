/*
 * Shows a Compose screen for attaching customer receipt vouchers (images) to one order split and
 * sharing an upload link. onCreate passes the "orderCodeSplit" extra to the view model.
 * ComposeContent then reads vm.model, vm.resources and vm.requestState to draw the order summary,
 * the image grid and the bottom buttons. Tapping the add cell runs a permission alert and then the
 * Matisse picker. The picked Uri comes back through onActivityResult and goes to vm.addUri, while
 * the delete icon on each cell calls vm.delete.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.uploadreceive

import androidx.compose.foundation.ExperimentalFoundationApi
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.popup.FullscreenPopup
import com.umeng.socialize.media.UMImage
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImagesPreviewView
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.FantasyLoadingImage
import com.welrevan.wyt.aaakotlin.components.NDFullButton
import com.welrevan.wyt.aaakotlin.components.NDFullStrokeButton
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.tools.PermissionsAlert
import com.welrevan.wyt.aaakotlin.tools.getScreenWith
import com.welrevan.wyt.utils.GYSGlideEngine
import com.welrevan.wyt.utils.WXShareUtils
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

class UploadReceivePZActivity : BaseComposableActivity() {

    val vm: UploadReceivePZViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must be given the order code before the first composition, because every
        // section below reads state that the view model fills in.
        vm.init(intent.getStringExtra("orderCodeSplit").orEmpty())
    }

    @Composable
    override fun ComposeContent() {
        // The scaffold shows its loading state for as long as the view model's request state
        // reports loading.
        val isLoading = vm.requestState.isLoading()
        FantasyScaffold(
            title = "上传收货凭证",
            isLoading = isLoading
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives the list all the height left over after the button row, which
                // keeps the two buttons pinned to the bottom of the screen.
                LazyColumn(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    contentPadding = PaddingValues(10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Until the view model has produced a model, the list has no items, so only
                    // the buttons are shown.
                    if (vm.model != null) {
                        item { GoodsInfo() }
                        item { UploadPZCell() }
                    }
                }
                Row(
                    modifier = Modifier.padding(10.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Does nothing when the model or its shareObject is null; a null shareImage is
                    // passed on as an empty string so that the UMImage can still be built.
                    NDFullStrokeButton(
                        "分享至客户上传",
                        modifier = Modifier.padding(vertical = 10.dp).width(150.dp),
                        onClick = {
                            vm.model?.shareObject?.let {
                                WXShareUtils.getInstance().shareWxMiniApp(
                                    this@UploadReceivePZActivity,
                                    UMImage(this@UploadReceivePZActivity, it.shareImage ?: ""),
                                    it.miniPath,
                                    it.shareTitle,
                                    it.appId
                                )
                            }
                        }
                    )
                    // Only closes the screen; adding and deleting vouchers go through the view
                    // model as they happen, and nothing is sent from here.
                    NDFullButton(
                        "确定",
                        modifier = Modifier.padding(vertical = 10.dp).width(150.dp),
                        onClick = {
                            finish()
                        }
                    )
                }
            }
        }
    }

    @Composable
    fun GoodsInfo() {
        Column(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(10.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "订单编码 ${vm.model?.orderCodeSplit.orEmpty()}",
                color = CustomColors.fc3,
                fontSize = 14.sp
            )
            Text(
                text = vm.model?.custName.orEmpty(),
                color = CustomColors.fc1,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
            NDLine()
            // Adds one row per order item; weight(1f) on the name lets long names wrap while the
            // quantity stays on the right.
            vm.model?.orderItemVoList?.forEach { item ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = item.prodName.orEmpty(),
                        color = CustomColors.fc1,
                        fontSize = 16.sp,
                        modifier = Modifier.weight(1f)
                    )
                    Text(
                        text = "数量：${item.quantity}",
                        color = CustomColors.fc3,
                        fontSize = 16.sp
                    )
                }
            }

        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun UploadPZCell() {
        // Holds the image model to preview; while it is non-null a fullscreen popup is shown, and
        // clicking the preview sets it back to null, which closes the popup.
        var showImagePreview: Any? by remember { mutableStateOf(null) }
        showImagePreview?.let { uri ->
            FullscreenPopup {
                ImagesPreviewView(models = listOf(uri), clickContent = {
                    showImagePreview = null
                })
            }
        }
        Column(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(10.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "上传客户收货凭证",
                color = CustomColors.fc1,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
            NDLine()
            val horizontalSpacing = remember { 10 }
            val verticalSpacing = remember { 8 }
            remember { 9f }
            val itemWidth = (getScreenWith() - 40 - horizontalSpacing * 2) / 3
            // The grid sits inside the LazyColumn, and a nested lazy layout needs a bounded height
            // there, so heightIn(max = 2000.dp) caps it. Scrolling is turned off so that the outer
            // list handles all scrolling.
            LazyVerticalGrid(
                modifier = Modifier.fillMaxWidth().heightIn(max = 2000.dp),
                columns = GridCells.Fixed(3),
                verticalArrangement = Arrangement.spacedBy(verticalSpacing.dp),
                horizontalArrangement = Arrangement.spacedBy(horizontalSpacing.dp),
                userScrollEnabled = false
            ) {
                // Each voucher is keyed by its id, which lets animateItemPlacement move cells
                // smoothly when one is deleted. Ids must be unique within vm.resources, because
                // lazy layouts reject duplicate keys.
                itemsIndexed(vm.resources, { _, item -> item.id }) { index, it ->
                    Box(
                        modifier = Modifier.animateItemPlacement().aspectRatio(1f)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The cell shows the local pic if there is one and otherwise the server
                        // thumbnail. The preview instead prefers pic, then originalUrl, so it
                        // shows the full image rather than the thumbnail.
                        FantasyLoadingImage(
                            model = it.pic ?: it.thumbnailUrl,
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .fantasyClick {
                                    showImagePreview = it.pic ?: it.originalUrl
                                }
                                .fillMaxSize()

                        )
                        // The delete icon is drawn last in the Box, so it sits above the image at
                        // the top-right corner and gets the click there.
                        Icon(
                            id = R.drawable.alert_delete,
                            modifier = Modifier
                                .fantasyClick {
                                    vm.delete(it)
                                }
                                .padding(2.dp).size(20.dp)
                                .align(Alignment.TopEnd)
                        )

                    }
                }
                // the add cell is offered while fewer than 12 vouchers are present
                if (vm.resources.size < 12) {
                    // The add cell takes the place after the last voucher. With 11 vouchers it
                    // becomes the 12th cell, and at 12 it is left out, so the grid never has more
                    // than four rows of three.
                    item {
                        Icon(
                            R.drawable.imageadd,
                            Modifier.fantasyClick(enableRipple = false) {
                                PermissionsAlert.shared.alertCapture(
                                    this@UploadReceivePZActivity
                                ) {
                                    // Only a callback value of 1 opens the picker; any other value
                                    // from the permission alert does nothing.
                                    if (it == 1) {
                                        // The argument becomes the request code of the picker
                                        // activity.
                                        openGallery(1)
                                    }
                                }
                            }.aspectRatio(1f).fillMaxWidth(),
                            CustomColors.fc3
                        )
                    }
                }
            }
        }
    }

    /**
     * The parameter named resultCode is passed to forResult, so it acts as the request code of the
     * launched picker.
     */
    fun openGallery(resultCode: Int) {
        // Allows JPEG, PNG, BMP and WEBP images, lets the camera capture a photo through the named
        // FileProvider authority, and limits the selection to a single image.
        Matisse.from(this)
            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP))
            .countable(true)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    "com.welrevan.wyt.FileProvider"
                )
            )
            .theme(R.style.Matisse_Dracula)
            .maxSelectable(1)
            .thumbnailScale(0.85f)
            .imageEngine(GYSGlideEngine())
            .forResult(resultCode)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The branch depends only on resultCode; requestCode is not read, so any successful result
        // that carries Matisse data is handled here.
        when (resultCode) {
            RESULT_OK -> {
                // A null result from Matisse becomes an empty list, so a missing or empty
                // selection adds nothing.
                val images: List<Uri> = Matisse.obtainResult(data) ?: emptyList()
                if (images.isNotEmpty()) {
                    // Only the first Uri is used, which matches maxSelectable(1) in openGallery.
                    vm.addUri(images[0])
                }
            }
        }
    }
}
