package com.welrevan.wyt.aaakotlin.pages.oder.state

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.alignCenter
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.f1c
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.main
import com.zalrelin.components.extension.white
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.components.alert.NDCustomAlertViewModel
import com.welrevan.wyt.aaakotlin.data.ShareObject
import com.welrevan.wyt.aaakotlin.pages.components.addCard
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.utils.WXShareUtils
import com.welrevan.wyt.utils.shareObject

/**
 * Payment-method picker. Every option closes the alert before anything else, and only the two
 * payment rows call onClick.
 */
@Composable
fun OrderCustPayAlertContent(
    alertVM: NDCustomAlertViewModel,
    onClick: (state:Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .addCard()
            .fillMaxWidth(0.85f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "选择支付方式",
            modifier = Modifier
                .fillMaxWidth()
                .padding(15.dp),
            style = XMFont.f18.f1c.boldMedium.alignCenter
        )
        NDLine()

        // The click modifier comes before padding, so the whole padded full-width row is tappable,
        // not just the text.
        Text(
            text = "分享客户支付",
            modifier = Modifier
                .fantasyClick {
                    alertVM.dismiss()
                    // Reports 1 for sharing to the customer. The caller branches on these codes,
                    // so keep 1 and 0 in step with it.
                    onClick(1)
                }
                .padding(15.dp)
                .fillMaxWidth(),
            fontSize = 17.sp,
            textAlign = TextAlign.Center,
            color = Color.Blue
        )
        NDLine()

        Text(
            text = "客户扫码支付",
            modifier = Modifier
                .fantasyClick {
                    alertVM.dismiss()
                    // Reports 0 for customer scan-to-pay.
                    onClick(0)
                }
                .padding(15.dp)
                .fillMaxWidth(),
            fontSize = 17.sp,
            textAlign = TextAlign.Center,
            color = Color.Blue
        )
        NDLine()

        // Cancel only dismisses. onClick is never called, so the caller gets no state for it.
        Text(
            text = "取消",
            modifier = Modifier
                .fantasyClick { alertVM.dismiss() }
                .padding(15.dp)
                .fillMaxWidth(),
            style = XMFont.f17.f1c.alignCenter
        )
    }
}



/**
 * Renders the agreement alert with mock share data.
 */
@Preview
@Composable
private fun _preview() {
    PreviewScreen()
    ServiceSigningAgreement(
        alertVM = viewModel(),
        shareObject = ShareObject.mock
    )
}
/**
 * Shows the platform agreement notice with two choices: share it for the customer to confirm, or
 * share later.
 */
@Composable
fun ServiceSigningAgreement(
    alertVM: NDCustomAlertViewModel,
    shareObject: ShareObject
) {

    Column(
        modifier = Modifier
            .addCard()
            .fillMaxWidth(0.85f)
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "平台服务协议签订",
            style = XMFont.f18.f1c.boldMedium
        )
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "该订单账款将会分账，客户部分账款发票由平台开具，为合规考虑平台将为客户提供相关技术服务，请客户查阅并同意协议。",
                style = XMFont.f14.alignCenter
            )
            Text(
                text = "查看协议",
                modifier = Modifier.fantasyClick {
                           // The alert closes even when shareUrl is null. In that case no page
                           // opens.
                           alertVM.dismiss()
                    shareObject.shareUrl?.let {
                        // The web page reads its link from the "url" extra.
                        routeToPage("/activity/ComposeWebview") {
                            withString("url", it )
                        }
                    }

                },
                style = XMFont.f14.main
            )
            Text(
                text = "平台将为客户提供线上查看订单，票据下载等服务",
                modifier = Modifier.padding(top = 10.dp),
                style = XMFont.f12.f3c
            )
        }
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The background is drawn before the padding, so the pill shape covers the padded
            // area.
            Text(
                text = "稍后分享",
                style = XMFont.f14.main,
                modifier = Modifier
                    .fantasyClick { alertVM.dismiss() }
                    .background(CustomColors.main.copy(alpha = 0.1f), CircleShape)
                    .padding(horizontal = 20.dp, vertical = 5.dp)
            )
            // Takes the leftover width, so the two buttons sit at opposite ends of the row.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "分享客户确认",
                style = XMFont.f14.white,
                modifier = Modifier
                    .fantasyClick {
                        // Sends the share first and closes the alert afterwards.
                        WXShareUtils.getInstance().shareObject(shareObject)
                        alertVM.dismiss()
                    }
                    .background(
                        Brush.linearGradient(CustomColors.mainLinearColors),
                        CircleShape
                    )
                    .padding(horizontal = 20.dp, vertical = 5.dp)
            )
        }
    }
}
