package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.displaytask

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyButton
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImageViewer
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImageViewerViewModel
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.utils.GYSGlideEngine
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

/**
 * A display task ("taskId"): its description and example pictures; the salesman picks a customer
 * and photos of the display and reports it. "isDetailPage" 1 means opened from the task detail,
 * so no task page follows the report.
 */
class TodoDisplayTaskActivity : BaseComposableActivity() {

    val vm by viewModels<TodoDisplayTaskViewModel>(factoryProducer = {
        viewModelFactory {
            initializer {
                // isDetailPage accepts an Int or its text: 1 and "1" both become 1, while a
                // missing or non-numeric value such as "yes" becomes 0.
                TodoDisplayTaskViewModel(
                    taskId = intent.getStringExtra("taskId"),
                    // From a link the value arrives as text.
                    isDetailPage = intent.extras?.get("isDetailPage")?.toString()?.toIntOrNull() ?: 0
                )
            }
        }
    })

    /**
     * Allows JPEG, PNG, BMP and WEBP, numbers the picks, offers the camera with a FileProvider
     * authority, and caps a single pick at 9 images; requestCode comes back to onActivityResult.
     */
    fun openGallery(requestCode: Int) {
        Matisse.from(this)
            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP))
            .countable(true)
            .capture(true)
            .captureStrategy(CaptureStrategy(true, "com.welrevan.wyt.FileProvider"))
            .theme(R.style.Matisse_Dracula)
            .maxSelectable(9)
            .thumbnailScale(0.85f)
            .imageEngine(GYSGlideEngine())
            .forResult(requestCode)
    }

    /**
     * Overrides the deprecated Activity result callback, which is where Matisse's forResult
     * delivers its result.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK is taken as a gallery pick whatever its requestCode; a cancel adds
        // nothing.
        if (resultCode == RESULT_OK) {
            // obtainResult reads the chosen content URIs from the returned intent.
            vm.addUris(Matisse.obtainResult(data))
        }
    }

    /**
     * FlowRow in the photo block needs the experimental layout opt-in.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun ComposeContent() {
        // viewModel() with no key gives one ImageViewerViewModel for the current
        // ViewModelStoreOwner, shared by the thumbnails and the ImageViewer below.
        val imageVM: ImageViewerViewModel = viewModel()
        FantasyScaffold(
            title = "陈列任务",
            isLoading = vm.requestState.isLoading(),
            bottomBar = {
                FantasyButton(
                    modifier = Modifier.background(Color.White).fillMaxWidth().padding(horizontal = 14.dp, vertical = 8.dp),
                    enabled = vm.getCanSubmit(),
                    text = { "提交" },
                ) { vm.commit(this@TodoDisplayTaskActivity) }
            }
        ) {
            LazyColumn(contentPadding = PaddingValues(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                item {
                    // Before the task loads, info is null and the card shows blank text; with no
                    // dates the second line reads " - ".
                    val info = vm.task?.taskInfo
                    Column(
                        modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(10.dp)).padding(10.dp),
                        verticalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        Text(info?.taskName ?: "", fontSize = 16.sp, fontWeight = FontWeight.Bold, color = CustomColors.fc1)
                        Text("${info?.taskStartDate ?: ""} - ${info?.taskEndDate ?: ""}", fontSize = 13.sp, color = CustomColors.fc3)
                        Text(info?.taskDescription ?: "", fontSize = 14.sp, color = CustomColors.fc2)
                    }
                }
                item(content = todoImageWallItem(vm))
                item {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White, RoundedCornerShape(10.dp))
                            .fantasyClick {
                                // The customer page is opened with a from extra naming this page's
                                // route.
                                routeToPage("/activity/OnlineOpenCustomers") { withString("from", "/activity/TodoDisplayTask") }
                            }
                            .padding(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text("陈列客户", fontSize = 15.sp, color = CustomColors.fc1, modifier = Modifier.weight(1f))
                        // Shows 请选择客户 until vm.customer is set.
                        Text(vm.customer?.custName ?: "请选择客户", fontSize = 14.sp, color = CustomColors.fc3)
                        Icon(R.drawable.arrow_gray_right)
                    }
                }
                item {
                    Column(
                        modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(10.dp)).padding(10.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        Text("陈列照片", fontSize = 16.sp, fontWeight = FontWeight.Bold, color = CustomColors.fc1)
                        FlowRow(horizontalArrangement = Arrangement.spacedBy(7.dp), verticalArrangement = Arrangement.spacedBy(7.dp)) {
                            // Each thumbnail's show and remove actions are built with its position
                            // in vm.resources at composition time.
                            vm.resources.forEachIndexed { index, uri ->
                                Box(contentAlignment = Alignment.TopEnd) {
                                    FantasyImage(
                                        uri,
                                        modifier = Modifier.size(80.dp).fantasyClick(onClick = todoShowImageAction(imageVM, vm, index)),
                                        contentScale = ContentScale.Crop,
                                    )
                                    // The close icon sits at the thumbnail's top-end corner
                                    // because the Box aligns its children TopEnd.
                                    Icon(R.drawable.sv_close_fill, modifier = Modifier.size(18.dp).fantasyClick(onClick = todoRemoveImageAction(vm, index)))
                                }
                            }
                            // The "+" tile is always emitted after the thumbnails, whatever their
                            // count.
                            Box(
                                modifier = Modifier
                                    .size(80.dp)
                                    .border(1.dp, CustomColors.line, RoundedCornerShape(4.dp))
                                    .fantasyClick(onClick = todoOpenGalleryAlertAction(this@TodoDisplayTaskActivity)),
                                contentAlignment = Alignment.Center
                            ) {
                                Text("+", fontSize = 30.sp, color = CustomColors.fc3)
                            }
                        }
                    }
                }
            }
            ImageViewer(imageVM)
        }
    }
}
