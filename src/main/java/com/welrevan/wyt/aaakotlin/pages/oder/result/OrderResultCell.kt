/*
 * Renders one card for a split order: an optional customer-qualification banner, then the supplier
 * name, order code, payment method, amount, a row of product images and a link to the order-status
 * page. The banner reads the shared OrderResultViewModel's model rather than the item, so it is
 * drawn only on the card at index 0 and depends on custStatusNew, licenseStatus, firstSalesStauts
 * and felectronStatus. Each banner link sets vm.requestState to loading, then calls
 * JumpTool.jumpToLicenceReview, whose trailing lambda sets it back to ok. The last link routes to
 * /activity/orderState and finishes the hosting activity through onFindTarget.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.result

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.data.OrderSubmitResult
import com.welrevan.wyt.aaakotlin.pages.components.ndCard
import com.welrevan.wyt.aaakotlin.pages.licencereview.LicenceReviewType
import com.welrevan.wyt.aaakotlin.tools.JumpTool
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.aaakotlin.tools.getScreenWith
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * index is the card's position in the list and only gates the banner. vm defaults to viewModel(),
 * which returns the ViewModel scoped to the nearest ViewModelStoreOwner, so every cell under the
 * same owner shares one instance and one model.
 */
@Composable
fun OrderResultCell(
    index: Int,
    item: OrderSubmitResult.OrderSplitModel,
    vm: OrderResultViewModel = viewModel()
) {
    // The activity is captured during composition so the click lambda at the bottom can finish it
    // later; it may be null, and then finish is skipped.
    val activity = getCurrentActivity()
    // Outer card column; spacedBy(10.dp) puts a 10dp gap between the banner, the supplier block,
    // the three info rows, the image row and the link.
    Column(
        Modifier
            .ndCard()
            .background(Color.White, RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .padding(10.dp),
        Arrangement.spacedBy(10.dp),
        Alignment.Start
    ) {
        // 客户资质提示
        if (index == 0) {
            // Checked before licenseStatus, so when custStatusNew is 3 and licenseStatus is also
            // -1, only this banner is drawn and the expired banner is skipped.
            if (vm.model?.custStatusNew == 3) { // 客户未开户
                Column(
                    Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(CustomColors.mainColor.copy(alpha = 0.1f))
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    Arrangement.spacedBy(5.dp),
                    Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) lets the message take the remaining width and pushes the link
                        // to the row's end; the wording switches on firstSalesStauts == 1.
                        Text(
                            text = if (vm.model?.firstSalesStauts == 1) "客户未开户，发货方支持在线开户。"
                                   else "记得邮寄纸质资料哦。",
                            Modifier
                                .weight(1f),
                            CustomColors.fc3,
                            12.sp
                        )
                        // The link appears only when firstSalesStauts is 1 and felectronStatus is
                        // 0 or 2; any other value, including null, matches else and draws nothing.
                        if (vm.model?.firstSalesStauts == 1) {
                            when(vm.model?.felectronStatus) {
                                0, 2 -> {
                                    Text(
                                        text = "在线开户",
                                        Modifier
                                            .fantasyClick {
                                                // felectronStatus is read again at click time, so if
                                                // the model changed after composition to a value
                                                // other than 0 or 2, the click does nothing.
                                                when (vm.model?.felectronStatus) {
                                                    0 -> {
                                                        // requestState is set to loading before the jump and
                                                        // is set back to ok only inside the lambda passed to
                                                        // jumpToLicenceReview.
                                                        vm.requestState = RequestState.loading
                                                        // Status 0 opens the review with
                                                        // LicenceReviewType.开户 and no licence codes.
                                                        JumpTool.jumpToLicenceReview(
                                                            vm.model?.branchId,
                                                            vm.model?.custId,
                                                            vm.model?.custName,
                                                            LicenceReviewType.开户,
                                                            null
                                                        ) {
                                                            vm.requestState = RequestState.ok
                                                        }
                                                    }
                                                    2 -> {
                                                        vm.requestState = RequestState.loading
                                                        // Status 2 uses LicenceReviewType.补充_更新资质, still
                                                        // with null codes, unlike the expired-licence link
                                                        // below.
                                                        JumpTool.jumpToLicenceReview(
                                                            vm.model?.branchId,
                                                            vm.model?.custId,
                                                            vm.model?.custName,
                                                            LicenceReviewType.补充_更新资质,
                                                            null
                                                        ) {
                                                            vm.requestState = RequestState.ok
                                                        }
                                                    }
                                                }
                                            },
                                        CustomColors.main,
                                        12.sp,
                                        textDecoration = TextDecoration.Underline
                                    )
                                }
                                else -> {}
                            }
                        }
                    }
                    Text(
                        text = "小贴士：资质问题将导致发货方无法发货",
                        color = CustomColors.main,
                        fontSize = 12.sp
                    )
                }

            } else if (vm.model?.licenseStatus == -1) { // 客户资质过期
                // Reached only when custStatusNew is not 3 and licenseStatus is -1; it uses the
                // same tinted box as the banner above.
                Column(
                    Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(CustomColors.mainColor.copy(alpha = 0.1f))
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    Arrangement.spacedBy(5.dp),
                    Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = if (vm.model?.firstSalesStauts == 1) "客户资质已过期，发货方支持在线更新"
                                   else "客户资质已过期，请尽快邮寄资料至发货方",
                            Modifier
                                .weight(1f),
                            CustomColors.fc3,
                            12.sp
                        )
                        // Unlike the first banner, the link here depends only on firstSalesStauts
                        // and not on felectronStatus.
                        if (vm.model?.firstSalesStauts == 1) {
                            Text(
                                text = "资质更新",
                                Modifier
                                    .fantasyClick {
                                        vm.requestState = RequestState.loading
                                        // Passes expLicenceCodes as the last argument.
                                        JumpTool.jumpToLicenceReview(
                                            vm.model?.branchId,
                                            vm.model?.custId,
                                            vm.model?.custName,
                                            LicenceReviewType.补充_更新资质,
                                            vm.model?.expLicenceCodes
                                        ) {
                                            vm.requestState = RequestState.ok
                                        }
                                    },
                                CustomColors.main,
                                12.sp,
                                textDecoration = TextDecoration.Underline
                            )
                        }
                    }
                    // A null expLicenceNames leaves the label with nothing after the colon.
                    Text(
                        text = "过期资质：${vm.model?.expLicenceNames ?: ""}",
                        color = CustomColors.main,
                        fontSize = 12.sp
                    )
                    Text(
                        text = "小贴士：资质问题将导致发货方无法发货",
                        color = CustomColors.main,
                        fontSize = 12.sp
                    )
                }
            }
        }
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A null supplierName renders as an empty line above the divider.
            Text(
                text = item.supplierName ?: "",
                color = CustomColors.fc1,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            NDLine()
        }

        Row(
            horizontalArrangement = Arrangement.Start, 
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "订单编号",
                color = CustomColors.fc3,
                fontSize = 14.sp
            )
            // The label keeps its natural width; weight(1f) with TextAlign.End right-aligns the
            // value in the rest of the row. The two rows below use the same layout.
            Text(
                text = item.orderCodeSplit ?: "",
                Modifier
                    .weight(1f),
                CustomColors.fc1,
                fontSize = 14.sp,
                textAlign = TextAlign.End
            )
        }

        Row(
            horizontalArrangement = Arrangement.Start, 
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "支付方式",
                color = CustomColors.fc3,
                fontSize = 14.sp
            )
            // A null payWay shows the fixed text "线下结算" instead of a blank.
            Text(
                text = item.payWay ?: "线下结算",
                Modifier
                    .weight(1f),
                CustomColors.fc1,
                fontSize = 14.sp,
                textAlign = TextAlign.End
            )
        }

        Row(
            horizontalArrangement = Arrangement.Start, 
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "支付金额",
                color = CustomColors.fc3,
                fontSize = 14.sp
            )
            // A null totalPrice leaves only the "¥" sign; otherwise the value's string form
            // follows it, e.g. 12.5 gives "¥12.5".
            Text(
                text = "¥${item.totalPrice ?: ""}",
                Modifier
                    .weight(1f),
                CustomColors.fc1,
                fontSize = 14.sp,
                textAlign = TextAlign.End,
            )
        }

        // Tile size is computed from getScreenWith() and then used as dp. With 390: (390 - 70) / 4
        // = 80, minus 1 gives 79, so four tiles plus three 10dp gaps take 4 × 79 + 30 = 346dp.
        val imgPx = (getScreenWith() - 70) / 4 - 1
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // One bordered square tile per URL, in list order, with mer_img_def as the
            // placeholder; a null picUrls leaves the row empty.
            item.picUrls?.forEach {
                FantasyImage(
                    it,
                    modifier = Modifier
                        .border(0.5f.dp, CustomColors.bg)
                        .size(imgPx.dp),
                    placeholder = painterResource(R.drawable.mer_img_def)
                )
            }
        }

        Text(
            text = "点击查看订单",
            Modifier
                .fantasyClick {
                    // onFindTarget finishes the captured activity, so this screen closes when the
                    // route is resolved.
                    routeToPage(
                        "/activity/orderState",
                        onFindTarget = {
                            activity?.finish()
                        }
                    ) {
                        // With CLEAR_TOP and SINGLE_TOP, if the target activity is already in the
                        // task, the activities above it are cleared and the existing instance gets
                        // the intent through onNewIntent instead of a new instance being created.
                        withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                }
                .fillMaxWidth(),
            CustomColors.fc3,
            12.sp,
            textAlign = TextAlign.Center
        )
    }
}
