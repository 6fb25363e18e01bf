/*
 * Draws the bottom bar of the order submission screen from a SubmitOrderViewModel: an optional
 * licence notice above a fixed-height row with the total, the discount and the submit button. The
 * notice uses the customer's licence names, codes and tips from the view model's nested model.
 * Tapping the names starts an animator when the current activity is a BaseComposeActivity, then
 * opens licence review with a callback that stops it. The submit button stays dimmed and inert
 * until payType is set, and after that it calls submitOrder.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposeActivity
import com.welrevan.wyt.aaakotlin.pages.cart.submit.SubmitOrderViewModel
import com.welrevan.wyt.aaakotlin.pages.licencereview.LicenceReviewType
import com.welrevan.wyt.aaakotlin.tools.JumpTool
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

/**
 * The default viewModel() returns the instance scoped to the current ViewModelStoreOwner, so this
 * bar reads the same state as the rest of the screen unless a model is passed in.
 */
@Composable
fun SubmitOrderBottomBar(
    model: SubmitOrderViewModel = viewModel(),
) {
    // The activity is captured during composition so the click lambda below can use it later
    // without looking it up again.
    val currentActivity = getCurrentActivity()
    // Any of these three values may be null when the nested model, cust or the field itself is
    // missing, and every check below treats null and empty the same way.
    val sendLicenceNames = model?.model?.cust?.sendLicenceNames
    val sendLicenceCodes = model?.model?.cust?.sendLicenceCodes
    val sendLicenceTips = model?.model?.cust?.sendLicenceTips
    Column(
        Modifier
            .background(Color.White)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The strip is shown when either names or tips are non-empty, while codes alone never show
        // it. For example, empty names with tip "x" show the prefix text and the red tip but no
        // underlined link.
        if (!sendLicenceNames.isNullOrEmpty() || !sendLicenceTips.isNullOrEmpty()) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 10.dp, vertical = 8.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Icon(R.drawable.error_warning_fill, Modifier)
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // This prefix is drawn whenever the strip is shown, even when no names
                        // follow it.
                        Text(
                            text = "提交订单将发送我的",
                            color = Color(0xFF3D3D3D),
                            fontSize = 14.sp
                        )

                        if (!sendLicenceNames.isNullOrEmpty()) {
                            Text(
                                text = sendLicenceNames,
                                modifier = Modifier.clickable {
                                    // The as? cast gives null for any other activity type, so
                                    // this?. skips startAnimator. apply returns the cast result
                                    // itself, which is kept so the callback can reach the same
                                    // activity.
                                    val activity =
                                        (currentActivity as? BaseComposeActivity).apply {
                                            this?.startAnimator()
                                        }
                                    // The codes list is passed along with branch and customer
                                    // identity, and the trailing lambda is the only place where
                                    // the animator is stopped.
                                    JumpTool.jumpToLicenceReview(
                                        model.model?.branchId,
                                        model.model?.cust?.custId,
                                        model.model?.cust?.custName,
                                        LicenceReviewType.补充_更新资质,
                                        sendLicenceCodes,
                                    ) {
                                        activity?.stopAnimator()
                                    }
                                },
                                color = Color(0xFF3D3D3D),
                                fontSize = 14.sp,
                                textDecoration = TextDecoration.Underline,

                                )
                        }
                    }

                    // The tip appears in red on its own line and does not depend on the names
                    // being present.
                    if (!sendLicenceTips.isNullOrEmpty()) {
                        Text(
                            text = sendLicenceTips,
                            color = Color(0xFFE3262C),
                            fontSize = 12.sp,
                        )
                    }
                }
            }
        }

        Row(
            Modifier
                .padding(horizontal = 10.dp)
                .fillMaxWidth()
                .height(55.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // Bottom alignment plus the -3dp offset raises the small currency label slightly, so
            // it sits against the larger 18sp total.
            Row(
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement =Arrangement.spacedBy(1.dp)
            ) {
                Text(
                    text = "合计¥",
                    modifier = Modifier.offset(y = (-3).dp),
                    color = CustomColors.danger,
                    fontSize = 12.sp,
                )
                Text(
                    text = model.getDisplayTotalPrice(),
                    color = CustomColors.danger,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // When the discount is null or empty, a single space keeps this Text in the layout.
            // Its weight(1f) takes all remaining width, which pushes the button to the right end.
            // A discount of "12" renders as the label followed by 12.
            Text(
                text = if (!model?.model?.totalDiscount.isNullOrEmpty()) "已优惠${model?.model?.totalDiscount}" else " ",
                modifier = Modifier
                    .padding(start = 6.dp)
                    .weight(1f),
                color = CustomColors.fc3,
                fontSize = 12.sp,
            )
            // This value is re-read on each recomposition. While payType is null the image draws
            // at 0.6 alpha and gets a plain Modifier, so taps do nothing.
            val enable = model.payType != null
            Image(
                painter = painterResource(R.drawable.order_submit_new),
                contentDescription = "提交客户需求",
                modifier = Modifier
                    .size(116.dp, 44.dp)
                    .alpha(alpha = if (enable) 1f else 0.6f)
                    .then(
                        if (enable) Modifier.fantasyClick {
                            // The order can only be submitted from here once a payType exists.
                            model.submitOrder()
                        } else Modifier
                    ),
                contentScale = ContentScale.FillBounds
            )
        }
    }

}
