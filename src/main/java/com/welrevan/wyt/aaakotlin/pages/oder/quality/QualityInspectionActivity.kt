/*
 * Shows the product quality-inspection sheets of one order and lets the user share them. The
 * activity builds a QualityInspectionViewModel from the "relationOrderCode" intent extra and reads
 * its mod and requestState. Once loading has finished with no items, an empty view is shown.
 * Otherwise each item becomes a card in a lazy list, with a share button below. Each card lays out
 * its attachment URLs three to a row. PDFs only give a toast, and other URLs open in the image
 * viewer through ImageViewerViewModel.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.quality

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImageViewer
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImageViewerViewModel
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.FantasyLoadingImage
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.components.NDSmallButton
import com.welrevan.wyt.aaakotlin.pages.components.addCard
import com.welrevan.wyt.aaakotlin.tools.safeAreaBottom
import com.welrevan.wyt.utils.WXShareUtils
import com.welrevan.wyt.utils.shareObject

/**
 * The match ignores case, so "a.PDF" and "a.pdf" both count as PDFs.
 */
fun String.isPdf() = endsWith(".pdf", true)


/**
 * 商品质检单
 */
class QualityInspectionActivity : BaseComposableActivity() {
    @Composable
    override fun ComposeContent() {
        // The factory lambda runs only when no view model exists yet for this owner, so
        // recomposition does not restart the fetch. A missing extra becomes an empty order code.
        val model =
            viewModel<QualityInspectionViewModel> {
                QualityInspectionViewModel(
                    intent.getStringExtra("relationOrderCode") ?: ""
                )
            }

        FantasyScaffold(
            title = "商品质检单"
        ) {
            // ImageViewer is composed before the early return, so it is part of the tree in both
            // the empty and the list cases.
            ImageViewer()
            // While loading, this check is false even with no data. The column then renders with
            // an empty list and the share button, and the empty view appears only after loading
            // ends.
            if (!model.requestState.isLoading() && model.mod?.list.isNullOrEmpty()) {
                FantasyEmptyView(title = "质检单未维护\n请联系商业公司,进行资料上传")
                // Returning from the scaffold lambda skips the list, the share button and the
                // bottom spacer.
                return@FantasyScaffold
            }
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The weight makes the list take all height left over, which keeps the share
                // button pinned below it.
                LazyColumn(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    items(model.mod?.list ?: emptyList()) { item ->
                        Cell(item)
                    }
                }
                NDSmallButton("分享到客户", width = 150, height = 45, fontSize = 18, isLinearGradient = true) {
                    // Tapping does nothing while mod or its shareObject is null, for example
                    // before the response arrives.
                    model.mod?.shareObject?.let {
                        WXShareUtils.getInstance().shareObject(it, this@QualityInspectionActivity)
                    }
                }
                // The spacer sized by safeAreaBottom keeps the button clear of the system area at
                // the bottom.
                Box(Modifier.padding(bottom = safeAreaBottom))
            }
        }
    }

    // Renders one product as a card with its name, a divider, its batch number and a grid of
    // attachments. The grid is drawn only when the URL list is non-empty.
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun Cell(
        item: QualityInspectionItem,
        imageVM: ImageViewerViewModel = viewModel()
    ) {
        Column(modifier = Modifier
            .addCard()
            .padding(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
            Text(text = item.prodName ?: "", color = CustomColors.fc1, fontSize = 16.sp, fontWeight = FontWeight.Medium)
            NDLine()
            Text(text = "批次号：${item.batchNumber ?: ""}", color = CustomColors.fc1, fontSize = 16.sp)
            item.qualityInspectionUrlList?.takeIf { it.isNotEmpty() }?.let { urls ->
                FlowRow(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp), maxItemsInEachRow = 3) {
                    urls.forEach {
                        // Weight 1 with aspect ratio 1 gives each cell an equal share of the row
                        // width and makes it square.
                        Box(Modifier.weight(1f).aspectRatio(1f), contentAlignment = Alignment.TopStart) {
                            if (it.isPdf()) {
                                Image(
                                    R.drawable.sv_pdf,
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .fantasyClick {
                                            // PDFs are not previewed in the app. Tapping one only
                                            // shows this hint.
                                            ToastUtils.showShort("pdf 不支持预览，分享后下载查看")
                                        },
                                )
                            } else {
                                FantasyLoadingImage(modifier = Modifier
                                    .fillMaxSize()
                                    .fantasyClick {
                                        imageVM.show(it)
                                    }, model = it)
                            }
                        }
                    }
                    // Pad the last row with empty cells so it keeps three columns
                    val remainder = urls.size % 3
                    // With 4 URLs the remainder is 1, so 2 blank boxes are added, and the lone
                    // image on the second row keeps a third of the width instead of stretching.
                    // With 3 or 6 URLs the remainder is 0 and nothing is added.
                    if (remainder > 0) {
                        repeat(3 - remainder) {
                            Box(Modifier.weight(1f).aspectRatio(1f))
                        }
                    }
                }
            }

        }
    }

    // Renders a single Cell filled by QualityInspectionItem.mock for the design preview.
    @Preview
    @Composable
    fun preview() {
        PreviewScreen {
            Cell(QualityInspectionItem.mock())
        }
    }
}
