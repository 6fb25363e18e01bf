/*
 * Builds a screen where the user matches a customer's repayment against outstanding orders.
 * onCreate passes the intent's customer and supplier ids to the view model, and the composables
 * then render its state. The screen shows the customer, the receivable and due totals, an amount
 * field with attached voucher images, an auto/manual matching switch and one selectable card per
 * order. A bottom bar submits the result. Images come from a Matisse picker and are appended to
 * the view model's resources in onActivityResult, while the composables read the same view model
 * through viewModel(), so both paths must resolve to one instance.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.formatNumber
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImageViewer
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImageViewerViewModel
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.TagView
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.FantasyLoadingImage
import com.welrevan.wyt.aaakotlin.components.NDFullButton
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.components.alert.NDNormalAlert
import com.welrevan.wyt.aaakotlin.components.alert.NDNormalAlertViewModel
import com.welrevan.wyt.aaakotlin.data.CustCreditRepaymentModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.items.TableRow
import com.welrevan.wyt.aaakotlin.tools.PermissionsAlert
import com.welrevan.wyt.aaakotlin.tools.safeAreaBottom
import com.welrevan.wyt.utils.GYSGlideEngine
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

/**
 * 回款勾兑
 */
class CreditRepaymentActivity : BaseComposableActivity() {
    /**
     * Activity-scoped view model used outside composition (onCreate, openGallery,
     * onActivityResult); the composables fetch theirs with viewModel(), which returns this same
     * instance when the composition's ViewModelStoreOwner is this activity.
     */
    val vm: CreditRepaymentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getStringExtra returns null for a missing extra, so startWith can receive null ids.
        // Because the view model outlives configuration changes, this call runs again on the same
        // instance after each recreation.
        vm.startWith(intent.getStringExtra("custId"), intent.getStringExtra("supplierId"))
    }

    @Composable
    override fun ComposeContent() {
        // Every section below reads this instance, so a change to its observable state recomposes
        // the whole page.
        val model = viewModel<CreditRepaymentViewModel>()

        // The loading overlay follows the view model's request state, so it shows while a request
        // is running.
        FantasyScaffold(
            title = "回款勾兑",
            isLoading = model.requestState.isLoading()
        ) { padding ->
            NDNormalAlert()
            // Both overlays are placed once at page level; priceinfo opens the image viewer
            // through ImageViewerViewModel.show, which works only if both resolve to the same
            // ImageViewerViewModel.
            ImageViewer()

            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // weight(1f) gives the list all height left over after the bottom bar, so the bar
                // stays pinned below the list instead of scrolling with it.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    contentPadding = PaddingValues(vertical = 10.dp)
                ) {
                    // 回款客户
                    item {
                        custinfo()
                    }

                    // 确定回款金额
                    item {
                        priceinfo()
                    }

                    // 勾兑订单
                    item {
                        orderChoose()
                    }

                    // 订单信息
                    items(model.getItems()) {
                        // One card per entry returned by getItems(); an empty result leaves only
                        // the three header sections.
                        chooseCell(it)
                    }
                }

                // Placed after the weighted list in the same Column, so it takes its natural
                // height at the bottom.
                bottomBar()
            }
        }
    }

    /**
     * Shows the matchable amount (manual mode only) next to the confirm button. The button's
     * enabled state comes from canSubmit().
     */
    @Composable
    fun bottomBar(model: CreditRepaymentViewModel = viewModel()) {
        Row(
            modifier = Modifier
                .background(Color.White)
                .padding(10.dp)
                .padding(bottom = safeAreaBottom)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 可勾兑金额
            if (!model.isAuto) {
                // In auto mode this whole amount block is omitted, and the button below widens to
                // fill the row.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "可勾兑金额",
                        color = CustomColors.fc3,
                        fontSize = 14.sp
                    )

                    // Zero and negative values are clamped to "0.00" before display; for example,
                    // -50.0 renders as "￥0.00". Any positive value is converted with toString()
                    // and passed to formatNumber with the "#,##0.00" pattern.
                    Text(
                        "￥${if (model.getCanGouDui() <= 0.0) "0.00" else model.getCanGouDui().toString().formatNumber("#,##0.00")}",
                        modifier = Modifier.weight(1.0f),
                        color = CustomColors.main,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            // The modifier depends on isAuto: full width in auto mode, where no amount is shown,
            // or a fixed 130dp in manual mode beside the amount.
            NDFullButton(
                text = "确定",
                modifier = if (model.isAuto) Modifier
                    .fillMaxWidth()
                    .padding(10.dp) else Modifier
                    .width(130.dp)
                    .padding(10.dp),
                enabled = model.canSubmit()
            ) {
                // The activity is passed as the context for the submit call.
                model.submit(this@CreditRepaymentActivity)
            }
        }
    }

    /**
     * Header card with the customer name and the responsible party type name; either shows a
     * single space while mod is null.
     */
    @Composable
    private fun custinfo(model: CreditRepaymentViewModel = viewModel()) {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .background(Color.White)
                .padding(10.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text("回款客户", color = CustomColors.fc1, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                Spacer(Modifier.weight(1f))
                Text(
                    model.mod?.custName ?: " ",
                    color = CustomColors.fc3,
                    fontSize = 16.sp
                )
            }

            NDLine()

            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text("回款对象", color = CustomColors.fc1, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                Spacer(Modifier.weight(1f))
                Text(
                    model.mod?.responsiblePartyTypeName ?: " ",
                    color = CustomColors.fc3,
                    fontSize = 16.sp
                )
            }
        }
    }

    /**
     * Amount section: two read-only totals, the required repayment amount input, and a grid of up
     * to nine voucher images. animateContentSize animates height changes as images are added or
     * removed.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun priceinfo(
        model: CreditRepaymentViewModel = viewModel(),
        imageVM: ImageViewerViewModel = viewModel()
    ) {
        Column(
            modifier = Modifier
                .animateContentSize()
                .background(Color.White)
                .padding(10.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Text("确定回款金额", color = CustomColors.fc1, fontSize = 16.sp, fontWeight = FontWeight.Medium)

            NDLine()

            // The receivable total row is drawn at half opacity. It is only displayed and is not
            // bound to any input.
            Row(
                modifier = Modifier.alpha(0.5f),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1.0f),
                    verticalArrangement =  Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text("客户应收帐款总额", color = CustomColors.fc1, fontSize = 16.sp)

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        TagView(
                            text = "逾期帐款",
                            textColor = CustomColors.danger
                        )

                        TagView(
                            text = "待到期+回款日",
                            textColor = Color(0xFF34C759),
                        )
                    }
                }

                // Falls back to an empty string, so the line shows "￥" alone until mod loads.
                Text(
                    "￥${model.mod?.accountingAmount ?: ""}",
                    color = CustomColors.fc1,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1.0f),
                    verticalArrangement =  Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text("客户到期帐款总额", color = CustomColors.fc1, fontSize = 16.sp)

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        TagView(
                            text = "逾期帐款",
                            textColor = CustomColors.danger
                        )
                        TagView(
                            text = "回款日",
                            textColor = Color(0xFF34C759),
                        )
                    }
                }

                Text(
                    "￥${model.mod?.accountingExpireAmount ?: ""}",
                    color = CustomColors.fc1,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            Column(
                modifier = Modifier
                    .background(CustomColors.fcF7F8FC, shape = RoundedCornerShape(10.dp))
                    .padding(10.dp),
                verticalArrangement =  Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text("*", modifier = Modifier.offset(y = 2.dp), color = CustomColors.danger)
                    Text("回款金额", color = CustomColors.fc1, fontSize = 16.sp)
                }

                NDLine()

                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 【input】
                    FantasyBaseTextField(
                        value = model.input,
                        modifier = Modifier.weight(1.0f),
                        onValueChange = {
                            model.input = it
                        },
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number
                        ),
                    )

                    // 全部到期帐款
                    Text(
                        "全部到期帐款", modifier = Modifier.fantasyClick {
                            // Shortcut that copies the due total into the input field. It writes
                            // an empty string when mod is null, which clears the field.
                            model.input = model.mod?.accountingExpireAmount ?: ""
                        }, color = CustomColors.main, fontSize = 13.sp
                    )
                }
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // responsiblePartyType 为 "1" 时凭证必传
                    if (model.mod?.responsiblePartyType == "1") {
                        Text("*", modifier = Modifier.offset(y = 2.dp), color = CustomColors.danger)
                    }

                    Text(
                        "上传回款凭证",
                        color = CustomColors.fc1,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                }

                // Only the caption and the asterisk above change with responsiblePartyType; this
                // composable does not block submitting without a voucher.
                Text(
                    if (model.mod?.responsiblePartyType == "1") "需用作团队审核确认" else "个人收据凭证储存",
                    color = CustomColors.fc3,
                    fontSize = 14.sp
                )
            }

            // Three cells per row, each weight(1f) and square, so every cell takes a third of the
            // width minus spacing.
            FlowRow(
                maxItemsInEachRow = 3,
                horizontalArrangement = Arrangement.spacedBy(7.dp),
                verticalArrangement = Arrangement.spacedBy(7.dp),
            ) {
                // One thumbnail per entry in resources, in list order; the index is captured when
                // the cell is composed.
                model.resources.forEachIndexed { index, it ->
                    Box(modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f)) {
                        FantasyLoadingImage(
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .fantasyClick {
                                    // Opens the viewer on the full list, starting at the tapped
                                    // image.
                                    imageVM.show(model.resources, index)
                                }
                                .fillMaxSize(),
                            model = it,
                        )

                        Icon(
                            R.drawable.alert_delete,
                            modifier = Modifier
                                .fantasyClick {
                                    // Removes by the index captured at composition; the grid
                                    // redraws only if resources is an observable list.
                                    model.resources.removeAt(index)
                                }
                                .padding(2.dp)
                                .size(20.dp)
                                .align(Alignment.TopEnd),
                        )
                    }
                }

                // The add tile disappears once nine images are attached, matching the nine-image
                // cap that openGallery applies to the picker.
                if (model.resources.size < 9) {
                    Icon(
                        R.drawable.imageadd,
                        modifier = Modifier
                            .fantasyClick {
                                // openGallery shows the capture alert itself; 1 is the picker's request code.
                                openGallery(1)
                            }
                            .weight(1f)
                            .aspectRatio(1f),
                        tint = CustomColors.fc3.copy(alpha = 0.5f)
                    )
                }

                // 补齐最后一行的空位
                val size = model.resources.size + 1
                // size counts the images plus the add tile. At size 10 (nine images, no tile) the
                // three rows are already full, so no fillers are added.
                if (size < 10) {
                    // Fillers pad the last row so its cells keep one-third width instead of
                    // stretching. Example: four images gives size 5, remainder 2, and one filler,
                    // for 6 cells in two full rows. Eight images gives size 9, remainder 0, and no
                    // filler.
                    val remainder = size % 3
                    if (remainder > 0) {
                        repeat(3 - remainder) {
                            Box(modifier = Modifier
                                .weight(1f)
                                .aspectRatio(1f))
                        }
                    }
                }
            }
        }
    }

    /**
     * Auto/manual matching switch. Both options derive from the single isAuto flag, so exactly one
     * is selected at any time.
     */
    @Composable
    fun orderChoose(model: CreditRepaymentViewModel = viewModel()) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                "勾兑订单",
                color = CustomColors.fc1,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )

            NDLine()

            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Selecting an option only writes isAuto; bottomBar reads the same flag to hide
                // the amount and resize the button.
                ChooseWrap(
                    modifier = Modifier.weight(1f),
                    isSelected = model.isAuto,
                    onClick = {
                        model.isAuto = true
                    }
                ) {
                    Text("自动勾兑")
                }

                ChooseWrap(
                    modifier = Modifier.weight(1f),
                    isSelected = !model.isAuto,
                    onClick = {
                        model.isAuto = false
                    }
                ) {
                    Text("手动勾兑")
                }
            }

            // The hint about matching by due date appears only in auto mode.
            AnimatedVisibility(visible = model.isAuto) {
                Text("按到期时间自动勾兑订单", color = CustomColors.fc3, fontSize = 14.sp)
            }
        }
    }

    /**
     * One order card: selection toggle, due-date tag, amounts, order metadata and a product table.
     * The default repayment lets the composable be called with no argument.
     */
    @Composable
    fun chooseCell(
        repayment: CustCreditRepaymentModel.Repayment = CustCreditRepaymentModel.Repayment.mock(),
        model: CreditRepaymentViewModel = viewModel(),
        alertVM: NDNormalAlertViewModel = viewModel()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = CustomColors.white)
                .padding(10.dp),
            verticalArrangement =  Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the icon and its label act as the tap target, not the whole card.
                Row(
                    modifier = Modifier.fantasyClick {
                        // Tapping the check area passes both the row and the alert model to
                        // select; the icon follows repayment.isSelected.
                        ChooseCellAction(repayment, model, alertVM)()
                    },
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        if (repayment.isSelected) R.drawable.sv_selected else R.drawable.sv_unselected
                    )
                    Text(
                        "帐款合计",
                        color = CustomColors.fc1,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                }

                // Only overdueType 2 uses the danger color; 1 and every other value render the
                // same green tag.
                when(repayment.overdueType) {
                    1 -> {
                        TagView(
                            text = repayment.repaymentTime ?: "",
                            textColor = Color(0xFF34C759),
                        )
                    }
                    2 -> {
                        TagView(
                            text = repayment.repaymentTime ?: "",
                            textColor = CustomColors.danger,
                        )
                    }
                    else -> {
                        TagView(
                            text = repayment.repaymentTime ?: "",
                            textColor = Color(0xFF34C759),
                        )
                    }
                }

                Spacer(Modifier.weight(1f))

                Text(
                    repayment.accountingAmount ?: "",
                    color = CustomColors.fc1,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                // The already-returned amount is appended only when it is non-null and non-empty.
                if (!repayment.returnAccountingAmount.isNullOrEmpty()) {
                    Text(
                        "（已回款 ${repayment.returnAccountingAmount}）",
                        color = CustomColors.fc1,
                        fontSize = 14.sp
                    )
                }
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "下单人：${repayment.orderLinkMan}",
                    color = CustomColors.fc3,
                    fontSize = 14.sp
                )
                Text(
                    text = "下单时间：${repayment.orderTime}",
                    color = CustomColors.fc3,
                    fontSize = 14.sp
                )
            }

            Text("所属团队：${repayment.supplierName}", color = CustomColors.fc3, fontSize = 14.sp)

            Text("出库时间：${repayment.outStockTime}", color = CustomColors.fc3, fontSize = 14.sp)

            Column(
                modifier = Modifier
                    .border(0.5.dp, CustomColors.line, RoundedCornerShape(10.dp))
                    .fillMaxWidth()
                    .padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Postage is added to the summary line only when present, leaving trailing spaces
                // otherwise.
                Text(
                    "品规数：${repayment.prodCount}   合计数量：${repayment.prodSumCount}   ${if (!repayment.postage.isNullOrEmpty()) "运费:${repayment.postage}" else ""}",
                    color = CustomColors.fc1,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )

                NDLine()

                // Header row; the product rows below use the same widths list so their columns
                // line up.
                TableRow(
                    fontSize = 14,
                    color = CustomColors.fc3,
                    texts = listOf("商品", "数量", "金额"),
                    widths = listOf(0, 80, 100),
                )

                // A null prodList draws only the header; missing product name or count show a
                // space, and a missing price shows an empty string.
                repayment.prodList?.forEach {
                    TableRow(
                        fontSize = 15,
                        color = CustomColors.fc1,
                        texts = listOf(it.prodName ?: " ", it.prodNum ?: " ", it.prodPrice ?: ""),
                        widths = listOf(0, 80, 100),
                    )
                }
            }
        }
    }

    /**
     * Renders the full page content through ComposeContent.
     */
    @Composable
    fun preview() {
        ComposeContent()
    }

    /**
     * Opens the image picker after PermissionsAlert's capture prompt. requestCode is passed to
     * forResult and comes back in onActivityResult.
     */
    fun openGallery(requestCode: Int) {
        PermissionsAlert.shared.alertCapture(this) {
            // The picker opens only when the alert callback reports 1; any other value does
            // nothing.
            if (it == 1) {
                // Allows JPEG, PNG, BMP and WEBP with numbered selection and camera capture
                // through the given FileProvider authority. maxSelectable is 9 minus the current
                // count; for example, four attached images allow five more. The add tile is hidden
                // at nine, so at least one is always allowed.
                Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP))
                    .countable(true)
                    .capture(true)
                    .captureStrategy(CaptureStrategy(true, "com.welrevan.wyt.FileProvider"))
                    .theme(R.style.Matisse_Dracula)
                    .maxSelectable(9 - vm.resources.size) // 限制 还能选择多少张
                    .thumbnailScale(0.85f)
                    .imageEngine(GYSGlideEngine())
                    .forResult(requestCode)
            }
        }
    }

    /**
     * Called with the picker's result; the request code is not checked, so any successful result
     * is treated as picked images.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            // Matisse.obtainResult returns the selected content URIs, which are appended after the
            // existing resources in selection order.
            val result = Matisse.obtainResult(data)
            vm.resources.addAll(result)
        }
    }
}
