/*
 * Shows an outbound order's account in a pinned header above a row of image thumbnails that can be
 * previewed, removed or added. The injected account is passed to OutboundDetailViewModel once,
 * when the content first composes. Adding images first checks camera and storage permissions, then
 * opens the Matisse picker capped by the view model's picture count. The picked URIs are appended
 * to the view model's resources in onActivityResult.
 */
package com.welrevan.wyt.aaakotlin.pages.ledger.outbound

import android.Manifest.permission
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImagesPreviewView
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.LedgerDetailModel
import com.welrevan.wyt.aaakotlin.pages.ledger.detail.LedgerOrderCell
import com.welrevan.wyt.utils.GYSGlideEngine
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class OutboundDetailActivity: BaseComposableActivity() {

    /**
     * Activity-scoped view model: openGallery reads its picCount, and onActivityResult appends to
     * its resources.
     */
    private val vm: OutboundDetailViewModel by viewModels()

    // 由 OutboundDetailActivity$$ARouter$$Autowired 注入
    @JvmField
    var account: LedgerDetailModel.Account = LedgerDetailModel.Account()

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun ComposeContent() {

        // Obtained from the composition's view model store owner, so images added through vm
        // appear here only when both resolve to the same instance, as they do when the activity is
        // the owner.
        val model: OutboundDetailViewModel = viewModel()

        // Keyed on Unit, so the model is configured once on entering composition, not on every
        // recomposition, and account must already hold its injected value.
        LaunchedEffect(Unit) {
            model.config(account)
        }

        FantasyScaffold(title = "上传出库单",
            content = {
                var isShowImages by remember { mutableStateOf(false) }
                var initialPage by remember { mutableStateOf(0) }

                if (isShowImages) {
                    // Replaces the whole list while open and starts at the tapped image; the click
                    // callback closes it again.
                    ImagesPreviewView(
                        models = model.resources,
                        initialPage = initialPage,
                        clickContent = { isShowImages = false },
                    )
                } else {
                    LazyColumn {

                        // Keeps the account cell pinned while the image row scrolls, which is why
                        // the method opts into ExperimentalFoundationApi; its click handler is
                        // empty.
                        stickyHeader {
                            LedgerOrderCell(model = model.account, isOutboundDetail = true) {}
                        }

                        item { //上传图片
                            Row(
                                modifier = Modifier.padding(16.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // Each resource gets an 80dp cropped thumbnail with a close icon
                                // at its top-right corner.
                                model.resources.forEachIndexed { index, resource ->
                                    Box(modifier = Modifier.size(80.dp)) {
                                        //点击预览
                                        AsyncImage(
                                            model = resource,
                                            contentDescription = null,
                                            contentScale = ContentScale.Crop,
                                            modifier = Modifier
                                                .fillMaxSize()
                                                .clickable {
                                                    // With three images, tapping the second opens the
                                                    // pager at page 1.
                                                    initialPage = index
                                                    isShowImages = true
                                                }
                                        )
                                        //删除图片
                                        Icon(
                                            imageVector = Icons.Default.Close,
                                            contentDescription = null,
                                            modifier = Modifier
                                                .align(Alignment.TopEnd)
                                                .clickable { model.resources.removeAt(index) }
                                        )
                                    }
                                }

                                //添加图片
                                Box(
                                    modifier = Modifier
                                        .size(80.dp)
                                        .clickable { openGalleryWithPermissionCheck(0) },
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The add tile always renders; the remaining allowance is
                                    // applied only by maxSelectable in openGallery.
                                    Icon(imageVector = Icons.Default.Add, contentDescription = null)
                                }
                            }
                        }
                    }
                }
            })
    }

    @Composable
    @Preview
    fun preview() {
        ComposeContent()
    }

    /**
     * Runs once the listed permissions are granted when reached through
     * openGalleryWithPermissionCheck; the argument becomes the request code that comes back to
     * onActivityResult.
     */
    @NeedsPermission(permission.CAMERA, permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE)
    fun openGallery (resultCode: Int) {
        // The picker accepts JPEG, PNG, BMP and WEBP, numbers each selection, and offers a camera
        // tile that saves through the named FileProvider authority. With 2 pictures already
        // counted, the user can pick at most 5 - 2 = 3.
        Matisse.from(this)
            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP))
            .countable(true)
            .capture(true)
            .captureStrategy(CaptureStrategy(true, "com.welrevan.wyt.FileProvider"))
            .theme(R.style.Matisse_Dracula)
            .maxSelectable(5 - vm.picCount)
            .thumbnailScale(0.85f)
            .imageEngine(GYSGlideEngine())
            .forResult(resultCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The PermissionsDispatcher handler matches the request code and calls openGallery only
        // when the grant results allow it.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code is accepted, and only a successful result is read, so a cancelled
        // picker changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            // A result that is not a List<Uri> becomes an empty list, which the next check skips.
            val list = (Matisse.obtainResult(data) as? List<Uri>) ?: listOf()
            if (list.isNotEmpty()) {
                vm.resources.addAll(list)
            }
        }
    }

}
