/*
 * A ViewModel that draws Compose dialogs and a list header into ComposeViews owned by the caller.
 * showAlert writes an NDNormalAlert into a given view and controls whether it is visible through
 * the observable isShowAlert flag, which the dismiss and positive actions clear.
 * checkChooseCustomerNeedWaiting tests a picked customer against area scope, then the not-opened
 * status, then expired licences. On the first check that matches, it shows a dialog and returns
 * true, and onSelectedCustomer runs only later from a button tap; when no check matches it returns
 * false. buildCustListNewHeader shows the local branch name, plus a warning row while the
 * hasUnopen state is true.
 */
package com.welrevan.wyt.aaakotlin.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.components.alert.NDNormalAlert
import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.aaakotlin.pages.licencereview.LicenceReviewType
import com.welrevan.wyt.aaakotlin.tools.JumpTool
import com.welrevan.wyt.activity.base.BaseActivity
import com.welrevan.wyt.cgi.data.CustomerSerachResult
import com.welrevan.wyt.utils.BranchForCgiUtils

class AlertComposeTool : ViewModel() {

    /**
     * The content lambda below reads this as Compose state, so setting it to false recomposes the
     * alert with visible = false instead of removing it.
     */
    var isShowAlert by mutableStateOf(false)
    /**
     * The header reads this during composition, so flipping it adds or removes the warning row
     * without calling buildCustListNewHeader again.
     */
    var hasUnopen by mutableStateOf(false)
    /**
     * Each call replaces the view's whole content, so one view holds at most one alert. onNegative
     * is passed on unchanged and does not clear isShowAlert here, while the positive action clears
     * it before running the caller's callback.
     */
    fun showAlert(composeView: ComposeView,
                  title: String = "温馨提示",
                  content: String? = null,
                  highlightContent: String? = null,
                  negativeTitle: String? = null,
                  positiveTitle: String = "确定",
                  onNegative: () -> Unit = {},
                  onPositive: () -> Unit = {}) {
        // This is set before setContent so the first composition already has visible = true,
        // including when an earlier alert left it false.
        this.isShowAlert = true
        composeView.setContent {
            NDNormalAlert(
                visible = isShowAlert,
                onDismiss = { isShowAlert = false },
                title = title,
                content = content,
                highlightContent = highlightContent,
                negativeTitle = negativeTitle,
                positiveTitle = positiveTitle,
                onNegative = onNegative,
                onPositive = {
                    this.isShowAlert = false
                    onPositive()
                }
            )
        }
    }

    /**
     * The result tells the caller whether to wait. True means a dialog is showing and any
     * selection happens in its callbacks, and false means the customer can be used right away. The
     * order of the branches matters: an out-of-scope customer is blocked before its opening status
     * is looked at.
     */
    fun checkChooseCustomerNeedWaiting(
        composeView: ComposeView,
        mContext: BaseActivity,
        item: CustomerSerachResult.DataBean.SalesManCustListBean,
        branch: BranchModel,
        onSelectedCustomer: (item: CustomerSerachResult.DataBean.SalesManCustListBean) -> Unit
    ): Boolean {
        // Each branch returns from the function itself, not from the when expression.
        return when {
            // 可选范围
            !item.isMyAreaScope -> {
                // This alert has only an acknowledge action with no-op callbacks, so the customer
                // can never be selected from here.
                showAlert(
                    composeView, "温馨提示",
                    "客户区域不在您负责范围内，无法选择，可联系管理者调整。",
                    "",
                    "", "确定", {}, {})
                return true
            }
            // 开户状态
            3 == item.custStatusNew -> {
                // 开户状态
                var negativeTitle = ""
                // These are vars because the callbacks below capture them and choose their
                // behaviour by comparing their final text.
                var positiveTitle = ""
                var content = "客户未开户，继续下单可能无法发货。"
                val highLightContent: String
                when (branch.felectronOpen) {
                    1 -> {
                        // 1.发货方支持在线开户，客户未开户
                        if (item.felectronStatus == 1) {
                            // 只能确定
                            negativeTitle = ""
                            // With "我知道了" as the positive title, a tap fails the "去开户" test below
                            // and still calls onSelectedCustomer. So a customer whose application
                            // is under review can be acknowledged and selected.
                            positiveTitle = "我知道了"
                            content = "客户开户申请审核中，下单后无法发货"
                            highLightContent = "可催促发货方尽快审核建档"
                        } else {
                            // Here the negative action ("去下单") selects the customer, because its
                            // title is not "取消". The positive action starts the licence flow
                            // instead.
                            negativeTitle = "去下单"
                            positiveTitle = "去开户"
                            highLightContent = "发货方支持在线开户。"
                        }
                    }
                    else -> {
                        // 2.发货方不支持在线开户，客户未开户
                        negativeTitle = "取消"
                        // "取消" makes the negative action select nothing, and "继续下单" makes the
                        // positive action select the customer.
                        positiveTitle = "继续下单"
                        highLightContent = "发货方不支持在线开户，请邮寄资质。"
                    }
                }
                showAlert(
                    composeView, "客户未开户",
                    content,
                    highLightContent,
                    negativeTitle,
                    positiveTitle,
                    {
                        // The button text acts as the switch, so changing any title string here
                        // changes what the callbacks do.
                        if (!negativeTitle.equals("取消")) {
                            onSelectedCustomer(item)
                        }
                    },
                    {
                        if (positiveTitle.equals("去开户")) {
                            if (item.felectronStatus == 0) {
                                // startAnimator is paired with stopAnimator in the completion
                                // callback given to jumpToLicenceReview.
                                mContext.startAnimator()
                                JumpTool.jumpToLicenceReview(null, item.custId, item.custName, LicenceReviewType.开户, null) {
                                    mContext.stopAnimator()
                                }
                            }
                            // Status 2 opens the supplement or update review instead of account
                            // opening. For a status other than 0 or 2, "去开户" only closes the
                            // dialog.
                            if (item.felectronStatus == 2) {
                                mContext.startAnimator()
                                JumpTool.jumpToLicenceReview(null, item.custId, item.custName, LicenceReviewType.补充_更新资质, null) {
                                    mContext.stopAnimator()
                                }
                            }
                        } else {
                            onSelectedCustomer(item)
                        }
                    }
                )
                return true
            }
            // 是否缺失或者过期
            item.hasExpired() -> {
                // item.felectronOpen is compared as the string "1", unlike the Int on the branch.
                // The chosen title also decides the positive action below.
                val tempPositiveTitle = if ("1" == item.felectronOpen) "在线更新/新增" else "我已知晓"
                // The negative "先加购" button text is given only when online updating is supported.
                // When it appears, it adds the customer anyway.
                showAlert(
                    composeView,
                    "资质缺失/过期",
                    if (!item.expLicenceNames.isNullOrEmpty()) "您服务的客户存在缺失或过期的资质！\n应商业要求，请补充资质后再下单" else null,
                    "请补充资质：" + item.expLicenceNames,
                    if ("1" == item.felectronOpen) "先加购" else null,
                    tempPositiveTitle,
                    { onSelectedCustomer(item) },
                    {
                        when (tempPositiveTitle) {
                            "在线更新/新增" -> {
                                mContext.startAnimator()
                                // expLicenceCodes is passed so the review can target the expired
                                // or missing licences.
                                JumpTool.jumpToLicenceReview(null, item.custId, item.custName, LicenceReviewType.补充_更新资质, item.expLicenceCodes) {
                                    mContext.stopAnimator()
                                }
                            }
                            else -> {
                                isShowAlert = false
                            }
                        }
                    }
                )
                return true
            }
            else -> {
                // No dialog was shown, so the caller goes on selecting the customer itself.
                return false
            }
        }
    }

    /**
     * The header is rebuilt only when this is called, except for the parts driven by Compose
     * state.
     */
    fun buildCustListNewHeader(composeHeader: ComposeView) {
        composeHeader.setContent {
            // The padding before background leaves a transparent 10dp gap above and below the
            // white area. The padding after it insets the content by 10dp on all sides.
            Column(
                modifier = Modifier
                    .padding(bottom = 10.dp, top = 10.dp)
                    .background(color = CustomColors.white)
                    .fillMaxWidth()
                    .padding(top = 10.dp, end = 10.dp, start = 10.dp, bottom = 10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = "发货方：",
                        color = CustomColors.fc1,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                    // This is read at composition time and is not Compose state, so a later branch
                    // change does not appear until the content is recomposed. A missing local
                    // branch shows an empty name.
                    val branchName = BranchForCgiUtils.getLocalBranch()?.branchName ?: ""
                    Text(
                        text = branchName,
                        color = CustomColors.fc1,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                if (hasUnopen) {
                    NDLine()
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(R.drawable.error_tip)
                        Text(
                            text = "未开户客户可能由于发货方系统数据同步延迟导致。若确认已开户可继续选择完成下单",
                            color = CustomColors.main,
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }
    }
}
