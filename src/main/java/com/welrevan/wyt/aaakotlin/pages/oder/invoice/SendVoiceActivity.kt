/*
 * Shows the invoices of one order split as a list of cards and lets the user send them through the
 * WeChat share helper. ComposeContent builds a SendVoiceViewModel from the intent's order code. It
 * then passes that model to a scaffold whose body is sendVoiceContent and whose bottom bar is
 * sendVoiceButton. Both read the model's mod, so the list and the button reflect the same loaded
 * data. Each card comes from cell, which lays out label-value pairs through rowWrap and lists
 * related orders that can be tapped.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.invoice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImageViewer
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImageViewerViewModel
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDFullButton
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.utils.WXShareUtils
import com.welrevan.wyt.utils.shareObject

class SendVoiceActivity : BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        // The factory lambda runs only when the store has no SendVoiceViewModel yet, so
        // recompositions reuse one instance built with the order code this page was opened with.
        val model = viewModel<SendVoiceViewModel> { SendVoiceViewModel(intent.getStringExtra("orderCodeSplit") ?: "") }
        // The viewer is composed at the top level of the content, next to the scaffold rather than
        // inside any card.
        ImageViewer()
        // The loading state comes from requestState, so the scaffold's loading indicator follows
        // the model's request. The send button lives in the bottom bar, outside the scrolling
        // list.
        FantasyScaffold(
            title = "发送发票",
            isLoading = model.requestState.isLoading(),
            bottomBar = { sendVoiceButton(model) },
        ) { sendVoiceContent(model) }
    }

    /**
     * Renders one invoice card: a heading, five labelled rows separated by NDLine, then an
     * optional related-orders section.
     */
    @Composable
    fun cell(item: OrderInvoiceModel.OrderInvoiceVo, imageVM: ImageViewerViewModel = viewModel()) {
        Column(
            Modifier
                .background(color = CustomColors.white)
                .padding(10.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "发票:${item.invoiceNum}",
                fontSize = 18.sp,
                fontWeight = FontWeight.W600,
                color = CustomColors.fc1,
            )
            NDLine()
            // Each value helper is first called with the invoice and then invoked with the row's
            // style, so the value text uses the same style as its label.
            rowWrap(title = "发票类型") { style ->
                InvoiceTypeText(item)(style)
            }
            NDLine()
            rowWrap(title = "开票客户") { style ->
                InvoiceCustNameText(item)(style)
            }
            NDLine()
            rowWrap(title = "发票金额") { style ->
                InvoiceAmountText(item)(style)
            }
            NDLine()
            rowWrap(title = "开票时间") { style ->
                InvoiceDateText(item)(style)
            }
            NDLine()
            rowWrap(title = "附件") { style ->
                ViewInvoiceLink(item)(style)
            }

            // isNullOrEmpty returning false proves orderList is non-null, so size and forEach
            // below need no safe calls. For example, three linked orders give the heading
            // "关联订单（3）".
            if (!item.orderList.isNullOrEmpty()) {
                NDLine()
                Text(
                    text = "关联订单（${item.orderList.size}）",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W600,
                    color = CustomColors.fc1,
                )
                // Clipping before the click modifier keeps the press feedback inside the rounded
                // corners. Padding comes last, so the whole padded row is clickable.
                item.orderList.forEach { order ->
                    Row(
                        Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .fantasyClick(onClick = OpenOrderDetailClick(order))
                            .background(color = CustomColors.bg)
                            .padding(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // The weight makes the time take all free width, which pushes the price
                        // and arrow to the right edge. A null time shows as blank.
                        Text(
                            modifier = Modifier.weight(1f),
                            text = order.orderTime ?: "",
                            fontSize = 16.sp,
                            color = CustomColors.fc1,
                        )
                        Text(
                            text = "¥${order.totalPrice}",
                            fontSize = 16.sp,
                            color = CustomColors.fc1,
                        )
                        Icon(R.drawable.arrow_gray_right)
                    }
                }
            }
        }
    }

    /**
     * Lays out a fixed label followed by caller-supplied content, passing the label's style to
     * that content. The 88dp minimum width lines up the values across rows whose titles are
     * shorter.
     */
    @Composable
    fun rowWrap(
        title: String,
        style: TextStyle = TextStyle(CustomColors.fc1, fontSize = 16.sp),
        content: @Composable (style: TextStyle) -> Unit
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.widthIn(min = 88.dp),
                style = style
            )
            content(style)
        }
    }

    /**
     * Composes the full page and then draws a sample card from mock data over it, offset by 44dp.
     */
    @Preview
    @Composable
    fun preview() {
        ComposeContent()
        PreviewScreen(Color.Transparent) {
            Spacer(modifier = Modifier.height(44.dp))
            cell(OrderInvoiceModel.OrderInvoiceVo.mock())
        }
    }

    /** 发票列表；没有发票时显示空页，最后留出底部按钮的高度 */
    @Composable
    private fun sendVoiceContent(model: SendVoiceViewModel) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // When the model reports no invoices, only the placeholder item is shown, and no
            // bottom spacer is added.
            if (model.isEmpty()) {
                item(content = ComposableSingletonsSendVoiceActivityKt.emptyItem)
            } else {
                // orEmpty turns a null mod or a null list into an empty list, so this branch never
                // fails on missing data.
                items(model.mod?.orderInvoiceVoList.orEmpty()) { cell(it) }
                item(content = ComposableSingletonsSendVoiceActivityKt.bottomSpacer)
            }
        }
    }

    /** 发送发票：把发票分享给客户（微信） */
    @Composable
    private fun sendVoiceButton(model: SendVoiceViewModel) {
        // The value is read once per composition. The button is enabled only when it exists, and
        // the click handler shares the same captured value.
        val shareObject = model.mod?.shareObject
        NDFullButton(
            "发送发票",
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth()
                .navigationBarsPadding(),
            enabled = shareObject != null
        ) {
            // The activity is passed as the host for the share call. The let prevents a share call
            // when no share object is available.
            shareObject?.let { WXShareUtils.getInstance().shareObject(it, this@SendVoiceActivity) }
        }
    }
}
