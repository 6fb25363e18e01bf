package com.welrevan.wyt.aaakotlin.pages.cart.submit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.components.DeliverTipsView
import com.welrevan.wyt.aaakotlin.components.alert.NDCustomAlert
import com.welrevan.wyt.aaakotlin.components.alert.NDCustomAlertViewModel
import com.welrevan.wyt.aaakotlin.components.alert.NDNormalAlert
import com.welrevan.wyt.aaakotlin.components.alert.NDThreeButtonAlert
import com.welrevan.wyt.aaakotlin.data.OnAccountPayPopupStatus
import com.welrevan.wyt.aaakotlin.data.PayType
import com.welrevan.wyt.aaakotlin.pages.cart.submit.items.EditReceiverDialog
import com.welrevan.wyt.aaakotlin.pages.cart.submit.items.KpTypeSelectionBottomSheet
import com.welrevan.wyt.aaakotlin.pages.cart.submit.items.SubmitOrderBottomBar

/**
 * Implements the composable `(PaddingValues) -> Unit` type, so an instance can be passed wherever
 * such a content lambda is expected; it reads and writes screen state only through `vm`.
 */
internal class SubmitOrderActivityComposeContent2(
    private val vm: SubmitOrderViewModel,
    private val activity: SubmitOrderActivity,
) : @Composable (it: PaddingValues) -> Unit {

    @Composable
    override fun invoke(it: PaddingValues) {
        NDNormalAlert(model = vm.alertVM)
        NDCustomAlert()

        // Credit alert. In group creation, "立即设置" opens the group asset page; otherwise it opens
        // the normal asset page.
        NDNormalAlert(
            show = vm.showCustSXAlert,
            cancel = {
                vm.cancelCustSXMark()
            },
            title = "客户暂未授信",
            content = "或个别团队订单未授信",
            contentView = {},
            cancelText = "取消",
            enterText = "立即设置",
            enter = {
                // 授信
                if (vm.inCreateGroup) {
                    vm.router(vm.papaAssetDetailPageRouter)
                } else {
                    vm.router(vm.assetDetailPageRouter)
                }
            }
        )

        // A new alert model is built on each recomposition, so visibility always follows
        // `vm.showDeliveryInsuranceDialog`. Content is attached only while it is visible.
        NDCustomAlert(
            model = NDCustomAlertViewModel().apply {
                visible = vm.showDeliveryInsuranceDialog
                if (visible) {
                    content = {
                        if (vm.deliveryDialogShow) {
                            // The delivery dialog opens only for face-to-face payment. If
                            // `deliveryDialogShow` is false, the order is created straight from
                            // this content block.
                            if (vm.CanFaceToPay()) {
                                vm.comeInDeliveryDialog()
                            }
                        } else {
                            vm.createOrder(false)
                        }

                    }
                }
            })

        NDCustomAlert(
            model = NDCustomAlertViewModel().apply {
                visible = vm.showEditReceiverDialog
                if (visible) {
                    content = {
                        EditReceiverDialog(
                            vm = vm,
                            onCancel = {
                                vm.showEditReceiverDialog = false
                            },
                            onConfirm = { linkMan, linkPhone ->
                                vm.updateCustDelivery(linkMan, linkPhone)
                            }
                        )
                    }
                }
            })

        KpTypeSelectionBottomSheet(
            visible = vm.showKpTypeDialog,
            vm = vm,
            onDismissRequest = { vm.showKpTypeDialog = false },
            onItemSelected = { selectedKpType -> vm.kpType = selectedKpType }
        )

        // 需要确认的挂账弹窗
        val onAccountPayPopupStatus: OnAccountPayPopupStatus? = vm.model?.onAccountPayPopupStatus
        // The captured popup status may be null; title and body then fall back to empty strings.
        // Popup type 3 relabels cancel and makes it switch payment to on-account. Types 2 and 4
        // relabel enter, but enter always creates the order.
        NDThreeButtonAlert(
            show = vm.showOnAccountAlert,
            dismiss = {
                vm.showOnAccountAlert = false
            },
            title = onAccountPayPopupStatus?.popupTitle ?: "",
            contentText = onAccountPayPopupStatus?.popupContent ?: "",
            content = {
                if (!onAccountPayPopupStatus?.popupContentEx.isNullOrEmpty()) {
                    Text(
                        text = onAccountPayPopupStatus?.popupContentEx ?: "",
                        fontSize = 14.sp,
                        color = CustomColors.fc3
                    )
                }
            },
            cancelText = if (onAccountPayPopupStatus?.popupType == 3) "暂不调整" else "取消",
            middleText = "还款日设置",
            enterText = if (onAccountPayPopupStatus?.popupType == 2 || onAccountPayPopupStatus?.popupType == 4) "个人记账" else "确认",
            cancel = {
                // 关闭弹窗，类型3时改为挂账支付
                vm.showOnAccountAlert = false
                if (onAccountPayPopupStatus?.popupType == 3) {
                    // Cancel normally just closes the alert; only type 3 also changes the payment
                    // method.
                    vm.payTypeDirectly = PayType.GuaZhang
                }
            },
            middle = {
                // 还款设置
                vm.router(RouterPath.Home.AccountChange)
            },
            enter = {
                // 确认
                vm.createOrder(false)
            },
        )

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both receivers are needed so the section builders below can read `vm` state and call
            // helpers scoped to the activity.
            with(vm) {
                with(activity) {

                    DeliverTipsView(deliverTips, maxLines = 2, showClose = true)

                    val lazyListState = rememberLazyListState()

                    // Weight 1 gives the list the leftover height, so the bottom bar stays visible
                    // below it.
                    LazyColumn(
                        modifier = Modifier.weight(1.0f),
                        state = lazyListState,
                        contentPadding = PaddingValues(10.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        item {
                            AddressSection()
                        }

                        commSection(label = "选择商品") {
                            // Face-to-face orders show the payment amount; all others show the
                            // order amount.
                            val amountFee = if (CanFaceToPay()) {
                                vm.paymentAmount
                            } else {
                                vm.orderAmount
                            }
                            GoodsSection(
                                productCount = productCount,
                                amountFee = amountFee,
                                amount = payAmount,
                                payAmountType = payAmountType,
                                discountProgramNum = discountProgramNum,
                                totalCustomerDiscountAmount = totalCustomerDiscountAmount,
                                models = goodsModels,
                                promotionGift = promotionGift,
                                totalPostage = totalPostage,
                                totalFreeAmount = totalFreeAmount,
                                booked = booked,
                                inCreateGroup = vm.inCreateGroup
                            )
                        }

                        // 面对面下单
                        if (CanFaceToPay()) {
                            payCashSection()
                        } else {
                            payWaySection()
                        }

                        item {
                            NotePadSection()
                        }

                        // 只有新零售并且有访销配置时，才展示订单类型
                        if (isXL && hasXLVisitSalesConfig) {
                            commSection(label = "订单类型") {
                                OrderTypeSection()
                            }
                        }

                        // 配送方式
                        item {
                            deliverSection()
                        }

                        // 开票类型
                        commSection(label = "开票类型") {
                            KPTypeSection()
                        }

                        //团购类型
                        if (showTgType) {
                            commSection(label = "采购类型", showHelp = false) {
                                val list = listOf(
                                    SiteType.Retail,
                                    SiteType.Groupbuy
                                )
                                chipSelector(
                                    dataList = list,
                                    tipsMapper = { it.desc },
                                    selectStatus = tgType,
                                    selectedMapper = { it.code == select.code },
                                    onItemClick = { tgType = it }
                                )
                            }
                        }
                    }
                }

                // 底部入口
                SubmitOrderBottomBar()
            }
        }
    }
}
