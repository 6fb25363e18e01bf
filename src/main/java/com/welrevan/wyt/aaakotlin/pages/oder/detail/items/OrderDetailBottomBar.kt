/*
 * Renders the bottom action bar of the order detail screen as a white row of buttons pushed to the
 * right edge. Each button appears only when its flag on vm.model is true, so the model decides
 * which actions are offered. Payment, cancel and buy-again clicks all go back into
 * OrderDetailViewModel. Customer pay and cancel first go through an alert, a confirm dialog or
 * another page.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail.items

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.components.NDSmallButton
import com.welrevan.wyt.aaakotlin.components.alert.NDCustomAlertViewModel
import com.welrevan.wyt.aaakotlin.data.PayType
import com.welrevan.wyt.aaakotlin.pages.oder.detail.OrderDetailViewModel
import com.welrevan.wyt.aaakotlin.pages.oder.state.OrderCustPayAlertContent
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * Both parameters have defaults: vm comes from the composition's view model store, and alertVM
 * defaults to the alert view model held by vm.
 */
@Composable
fun OrderDetailBottomBar(
    vm: OrderDetailViewModel = viewModel(),
    alertVM: NDCustomAlertViewModel = vm.alertVM,
) {
    // Read during composition so the cancel confirm dialog below has an activity to open on when
    // the click comes later.
    val activity = getCurrentActivity()
    Row(
        modifier = Modifier
            .background(Color(0xFFFFFFFF))
            .padding(10.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted spacer takes all free width, so the buttons sit at the right end. Because
        // of spacedBy, a 10dp gap also follows the spacer.
        Spacer(modifier = Modifier.weight(1f))
        // Comparing with true hides the button when model is null as well as false, so no buttons
        // show before a model exists.
        if (vm.model?.isShowCustPayButton == true) {
            Text(
                text = "客户支付",
                modifier = Modifier
                    .fantasyClick {
                        alertVM.show {
                            OrderCustPayAlertContent(alertVM) {
                                // Index 0 from the alert content maps to scan-code payment and 1
                                // maps to sharing with the customer. Any other index does nothing.
                                when(it) {
                                    0 -> vm.callGoPay(PayType.ScanCode)
                                    1 -> vm.callGoPay(PayType.ShareToCust)
                                }
                            }
                        }
                    }
                    .border(1.dp, CustomColors.main, CircleShape)
                    .padding(horizontal = 8.dp, vertical = 5.dp),
                fontSize = 14.sp,
                color = CustomColors.main
            )
        }
        if (vm.model?.isShowCancelOrderButton == true) {
            Text(
                text = "取消订单",
                modifier = Modifier
                    .fantasyClick {
                        // Only a value of exactly 1 routes to the cancel page with orderCodeSplit.
                        // Any other value, null included, falls to the confirm dialog.
                        if (vm.model?.canPartCancelOrder == 1) {
                            routeToPage("/activity/OrderCancel") {
                                withString("orderCodeSplit", vm.model?.orderCodeSplit)
                            }
                        } else {
                            KTDialogTool.openNormal(activity, "确定取消订单吗？") {
                                // Runs only from the dialog's confirm callback, so dismissing the
                                // dialog leaves the order untouched.
                                vm.cancelOrder()
                            }
                        }
                    }
                    .border(1.dp, CustomColors.fc3, CircleShape)
                    .padding(horizontal = 8.dp, vertical = 5.dp),
                fontSize = 14.sp,
                color = CustomColors.fc2
            )
        }
        if (vm.model?.isShowBuyAgainButton == true) {
            Text(
                text = "再次购买",
                modifier = Modifier
                    .fantasyClick { vm.buyAgain() }
                    .border(1.dp, CustomColors.fc3, CircleShape)
                    .padding(horizontal = 8.dp, vertical = 5.dp),
                fontSize = 14.sp,
                color = CustomColors.fc2
            )
        }
        // Starts the same two payment types as the customer pay alert, but directly, without the
        // choice step.
        if (vm.model?.isShowScanCodePayButton == true) {
            NDSmallButton(text = "扫码支付") {
                vm.callGoPay(PayType.ScanCode)
            }
        }
        if (vm.model?.isShowSharePayButton == true) {
            NDSmallButton(text = "分享支付") {
                vm.callGoPay(PayType.ShareToCust)
            }
        }
    }
}
