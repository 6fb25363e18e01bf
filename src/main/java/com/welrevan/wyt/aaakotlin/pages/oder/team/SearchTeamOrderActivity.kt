/*
 * Displays a searchable list of team orders in Compose. onCreate reads the date range, supplier,
 * order states and source from the launching Intent and passes them to
 * SearchTeamOrderViewModel.setup. After that, the composables render only from that view model's
 * state. The header edits the filters through action objects built around the model, and each
 * OrderModel in model.items becomes one card drawn by cell. The bottom bar shows totals from
 * model.result and opens an Excel-by-email dialog, and onActivityResult hands every activity
 * result unchanged to the view model.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.team

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.alignEnd
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.danger
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.main
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyNavigationBar
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.data.OrderModel
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool
import com.welrevan.wyt.cgi.data.MerchandiseModel
import com.welrevan.wyt.cgi.data.source.AccountRepository
import com.welrevan.wyt.mvvm.vm.SearchOrderSummaryComposeTool

/**
 * Activity whose UI is the ComposeContent override and whose state lives in
 * SearchTeamOrderViewModel. Because that state sits in a ViewModel, filters and loaded items
 * outlive configuration changes of the activity.
 */
class SearchTeamOrderActivity : BaseComposableActivity() {

    /**
     * Activity-scoped view model from the viewModels delegate, created lazily on first access in
     * onCreate. The composables look it up with viewModel() instead. That call returns this same
     * instance when the composition's ViewModelStoreOwner is this activity.
     */
    val acvm: SearchTeamOrderViewModel by viewModels()

    /**
     * Every extra is read as a String, so a caller that stores dateType as an Int gets null here.
     * Example: with no dateType, startDate or endDate, dateType becomes 8 and build receives (8,
     * null, null). With only startDate set, dateType stays null and build receives -2 with that
     * start date.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val startDate = intent.getStringExtra("startDate")
        val endDate = intent.getStringExtra("endDate")
        // without an explicit type or a date range, fall back to filter type 8
        val dateType = intent.getStringExtra("dateType")?.toIntOrNull() ?: if(startDate.isNullOrEmpty() && endDate.isNullOrEmpty()) 8 else null
        val sourceFrom = intent.getStringExtra("sourceFrom")
        // Any of these strings may be null when the launcher left the extra out. build gets -2
        // whenever dateType stayed null, which means a range was given and dateType was missing or
        // not a number.
        acvm.setup(
            intent.getStringExtra("supplierId"),
            intent.getStringExtra("supplierName"),
            DateFilterType.build(
                dateType ?: -2,
                startDate, endDate,
            ),
            intent.getStringExtra("orderStates"),
            intent.getStringExtra("orderStatesStr"),
            sourceFrom,
        )
    }


    /**
     * Builds the scaffold with a back arrow that finishes the activity and the activity title as
     * the bar title. The loading overlay follows model.requestState. The body places the filter
     * header above the order list, and the bottomBar composable is the scaffold's bottom bar.
     */
    @Composable
    override fun ComposeContent() {
        LocalInspectionMode.current
        // Looked up through the composition rather than read from acvm, so preview can draw the
        // same screen through the same lookup.
        val model: SearchTeamOrderViewModel = viewModel()
        FantasyScaffold(
            topBar = {
                FantasyNavigationBar(
                    leftView = {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = null,
                            modifier = Modifier.fantasyClick { finish() },
                        )
                    },
                    titleView = {
                        Text(text = title.toString(), style = XMFont.f16)
                    },
                    rightView = {},
                )
            },
            isLoading = model.requestState.isLoading(),
            bottomBar = { bottomBar() },
        ) { insets ->
            Column() {
                // The header sits outside the LazyColumn, so it stays in place while only the
                // order cards scroll.
                header()
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Draws one card per OrderModel, 10dp apart. An empty model.items draws an
                    // empty list with no placeholder text.
                    items(model.items) { item ->
                        cell(item, model)
                    }
                }
            }
        }
    }

    /**
     * Draws one order card, and a tap anywhere on it calls item.toDetail(). From top to bottom it
     * shows an optional banner, the customer and state, the shipper with a tag image, an optional
     * message, the amount, the summary rows, the product table, optional logistics text and an
     * optional cancel button.
     */
    @Composable
    fun cell(
        item: OrderModel,
        model: SearchTeamOrderViewModel = viewModel(),
    ) {
        Column(
            Modifier
                .fantasyClick { item.toDetail() }
                .background(Color.White)
                .padding(10.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The banner shows only when titleText is non-null and non-empty. For null, the elvis
            // yields true and the negation hides the banner. The same test gates warnText,
            // leaveMessage and prePaymentPrice below.
            if(!(item.titleText?.isEmpty() ?: true)){
                Column(
                    Modifier
                        .background(Color(0xFFFF6B03).copy(alpha = 0.1f), RoundedCornerShape(4.dp))
                        .padding(10.dp)
                        .fillMaxWidth()
                        ,
                ) {
                    Text(
                        text = item.titleText ?: "",
                        color = Color(0xFFFF6B03),
                        fontSize = 14.sp,
                    )
                    // warnText is checked only inside the title banner, so a warning whose
                    // titleText is empty never appears.
                    if(!(item.warnText?.isEmpty() ?: true)) {
                        Spacer(Modifier.height(5.dp))

                        Text(
                            text = item.warnText ?: "",
                            color = Color(0xFFEA0000),
                            fontSize = 14.sp,
                        )
                    }
                }
            }
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(5.dp),
            ) {
                // custName takes the spare width through weight(1f), so a long name wraps while
                // orderStateStr keeps its own width at the end of the row.
                Text(
                    text = item.custName ?: "",
                    modifier = Modifier.weight(1f),
                    style = XMFont.f16.boldMedium,
                )
                Text(
                    text = item.orderStateStr ?: "",
                    style = XMFont.f16.main,
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(0.dp),
            ) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The shipper label is limited to one line with an ellipsis. The end padding
                    // keeps it 4dp clear of any tag image.
                    Text(
                        "发货方：${item.branchName ?: ""}",
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 4.dp),
                        style = XMFont.f14.f3c,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // orderTips 1 and 2 each draw a fixed 78x22dp tag image. Any other value draws
                    // nothing, and the label then fills the row.
                    when (item.orderTips) {
                        1 -> {
                            Image(
                                painter = painterResource(id = R.drawable.order_status_tag_zwkh),
                                contentDescription = null,
                                modifier = Modifier
                                    .width(78.dp)
                                    .height(22.dp),
                            )
                        }

                        2 -> {
                            Image(
                                painter = painterResource(id = R.drawable.order_status_tag_zhgq),
                                contentDescription = null,
                                modifier = Modifier
                                    .width(78.dp)
                                    .height(22.dp),
                            )
                        }
                    }
                }
            }

            NDLine()
            // The message row appears only for a non-empty leaveMessage. leaveTime is still
            // appended in parentheses, so a null time turns "text" into "text()".
            if(!(item.leaveMessage?.isEmpty() ?: true)) {
                Row(
                    modifier = Modifier
                        .padding(
                            top = 0.dp,
                            bottom = 0.dp,
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    val text = item.leaveMessage ?: ""
                    val time = item.leaveTime ?: ""
                    Text(
                        text = buildAnnotatedString {
                            append(text)
                            // The message itself keeps the red colour of the Text. Only this span
                            // switches the time to grey, because a SpanStyle colour overrides the
                            // base colour within its range.
                            withStyle(style = SpanStyle(color = Color(0xFF999999))) {
                                append("($time)")
                            }
                        },
                        modifier = Modifier
                            .background(Color(0xFFF7F9FA))
                            .padding(5.dp),
                        color = Color(0xFFFF3635),
                        fontSize = 14.sp,
                    )
                }
            }
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Text(
                    text = "结算金额",
                    style = XMFont.f14.f3c,
                )
                // The spacer pushes the price group to the right edge of the row.
                Spacer(Modifier.weight(1f))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                ) {
                    // Example: prePaymentPrice "1000.00" and orderTotalPrice "1200" show
                    // "(预付¥1000.00) ¥1200". A null orderTotalPrice leaves just "¥".
                    if(!(item.prePaymentPrice?.isEmpty() ?: true)) {
                        Text(
                            text = "(预付¥${item.prePaymentPrice})",
                            style = XMFont.f14,
                        )
                    }
                    Text(
                        text = "¥${item.orderTotalPrice ?: ""}",
                        style = XMFont.f14.f3c.alignEnd.main,
                    )

                }
            }
            // Each summary row uses the shared SearchOrderSummaryComposeTool.row. A null field
            // becomes an empty string, so the row still appears with a blank value.
            SearchOrderSummaryComposeTool.row("订单编号", item.orderCodeSplit?:"")
            SearchOrderSummaryComposeTool.row("代下单人", item.linkMan ?: "")
            SearchOrderSummaryComposeTool.row("下单时间", item.createTimeStr ?: "")
            SearchOrderSummaryComposeTool.row("支付方式", item.payMethodName ?: "")
            SearchOrderSummaryComposeTool.row("发票要求", item.invoiceTypeName ?: "")
            // The bordered table's header uses the same weight(1f) / 80dp / 80dp split as every
            // product row, so prices and quantities line up under their headings.
            Column(
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .border(
                        0.5.dp,
                        CustomColors.line,
                        RoundedCornerShape(10.dp),
                    )
                    .padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Text(
                        text = "销售商品",
                        modifier = Modifier.weight(1f),
                        style = XMFont.f14.f3c,
                    )
                    Text(
                        text = "单价",
                        modifier = Modifier.width(80.dp),
                        style = XMFont.f14.f3c,
                    )
                    Text(
                        text = "数量",
                        modifier = Modifier.width(80.dp),
                        style = XMFont.f14.f3c.alignEnd,
                    )
                }

                // A null salesmanOrderProdVoList leaves only the header row. Otherwise each
                // product adds one row, in list order.
                item.salesmanOrderProdVoList?.forEach {
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        Text(
                            text = it.prodName?:"",
                            modifier = Modifier.weight(1f),
                            style = XMFont.f14,
                        )
                        Row(
                            modifier = Modifier.width(80.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = it.memberPrice?:"",
                                style = XMFont.f14,
                            )
                            // editStatus 1 places the 改价 marker after the price inside the same
                            // 80dp cell.
                            if(it.editStatus == 1) {
                                Text(
                                    text = "改价",
                                    style = XMFont.f12.danger,
                                )
                            }
                        }
                        Text(
                            text = it.purchaseNum?:"",
                            modifier = Modifier.width(80.dp),
                            style = XMFont.f14.alignEnd,
                        )

                    }
                }
            }
            // getLatestLogisticsInfo is called twice, once here for the check and once for the
            // text. The row appears whenever it returns non-null, even an empty string.
            if(item.getLatestLogisticsInfo() != null) {
                Row(
                    modifier = Modifier
                        .background(CustomColors.bg, RoundedCornerShape(5.dp))
                        .padding(
                            horizontal = 10.dp,
                            vertical = 5.dp,
                        ),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = item.getLatestLogisticsInfo() ?: "",
                        modifier = Modifier.weight(1f),
                        color = CustomColors.fc3,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }

            // Only an explicit true shows the button; null and false hide it. Its click modifier
            // sits inside the card's clickable area, and a tap on it goes to cancelOrder instead
            // of toDetail.
            if (item.isShowCancelOrderButton == true) {
                NDLine()

                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                    )
                    Text(
                        text = "取消订单",
                        modifier = Modifier
                            .fantasyClick { item.cancelOrder() }
                            .border(
                                1.dp,
                                CustomColors.main,
                                RoundedCornerShape(5.dp),
                            )
                            .padding(
                                horizontal = 10.dp,
                                vertical = 5.dp,
                            ),
                        style = XMFont.f14.main,
                    )
                }

            }
        }
    }

    /**
     * Filter panel. Each chip shows the current model value, or a prompt when the value is blank.
     * A tap hands the model to an action object, and only SalesManNavigateAction also receives
     * this activity.
     */
    @Composable
    fun header(model: SearchTeamOrderViewModel = viewModel()) {
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Text(text = "日期", style = XMFont.f16,)
                // The date chip shows model.dateType.title, which setup received from the Intent
                // in onCreate.
                Text(
                    text = model.dateType.title,
                    modifier = Modifier
                        .fantasyClick { }
                        .background(
                            CustomColors.fc3.copy(alpha = 0.1f),
                            RoundedCornerShape(4.dp),
                        )
                        .weight(1f)
                        .padding(horizontal = 10.dp, vertical = 5.dp)
                    ,
                    style = XMFont.f14.f3c,
                )

            }
            // The department and order-state groups split this row equally through weight(1f) on
            // each half. Both values are cut to one line with an ellipsis.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Text(text = "部门", style = XMFont.f16,)
                    // A null department shows the "请选择" prompt; tapping it opens the department
                    // choice page.
                    Text(
                        text = model.department?.supplierName ?: "请选择",
                        modifier = Modifier
                            .fantasyClick(onClick = DepartmentChoiceAction(model))
                            .background(
                                CustomColors.fc3.copy(alpha = 0.1f),
                                RoundedCornerShape(4.dp),
                            )
                            .weight(1f)
                            .padding(horizontal = 10.dp, vertical = 5.dp)
                        ,
                        style = XMFont.f14.f3c,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                }
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Text(text = "订单状态", style = XMFont.f16,)
                    // orderStatesName is a non-null String, since ifEmpty needs a non-null
                    // receiver. An empty value shows 请选择.
                    Text(
                        text = model.orderStatesName.ifEmpty { "请选择" },
                        modifier = Modifier
                            .fantasyClick(onClick = OrderStatePickAction(model))
                            .background(
                                CustomColors.fc3.copy(alpha = 0.1f),
                                RoundedCornerShape(4.dp),
                            )
                            .weight(1f)
                            .padding(horizontal = 10.dp, vertical = 5.dp)
                        ,
                        style = XMFont.f14.f3c,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                }
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Text(text = "客户", style = XMFont.f16,)
                // Typing only writes model.custName. In this screen the query runs only when the
                // "查询" button reloads the list.
                FantasyBaseTextField(
                    model.custName,
                    onValueChange = { model.custName = it },
                    modifier = Modifier
                        .background(
                            CustomColors.fc3.copy(alpha = 0.1f),
                            RoundedCornerShape(4.dp),
                        )
                        .weight(1f)
                        .padding(horizontal = 10.dp, vertical = 5.dp)
                    ,
                    placeholder = "请输入客户名称",
                    textStyle = XMFont.f14.f3c,
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Text(text = "人员", style = XMFont.f16,)
                // supCustName is also non-null; an empty value shows the 可多选 prompt.
                Text(
                    text = model.supCustName.ifEmpty { "可多选" },
                    modifier = Modifier
                        .fantasyClick(onClick = SalesManNavigateAction(model, this@SearchTeamOrderActivity))
                        .background(
                            CustomColors.fc3.copy(alpha = 0.1f),
                            RoundedCornerShape(4.dp),
                        )
                        .weight(1f)
                        .padding(horizontal = 10.dp, vertical = 5.dp)
                    ,
                    style = XMFont.f14.f3c,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Passes the model, holding whatever filter values the rows above set, to
                // RefreshAction.
                Text(
                    text = "查询",
                    modifier = Modifier
                        .fantasyClick(onClick = RefreshAction(model))
                        .background(
                            CustomColors.main.copy(alpha = 0.1f),
                            RoundedCornerShape(4.dp),
                        )
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    style = XMFont.f14.main,
                )
            }
        }
    }

    /**
     * Totals come from model.result. Before any result exists, the bar reads 条目数：0 and 合计金额：¥ with
     * no amount. The middle text takes the spare width, so Excel导出 stays at the right edge.
     */
    @Composable
    fun bottomBar(model: SearchTeamOrderViewModel = viewModel()) {
        Row(
            modifier = Modifier
                .background(Color.White)
                .padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = "条目数：${model.result?.totalSize?:0}", style = XMFont.f14,)
            Spacer(Modifier.width(30.dp))
            val totalPrice = model.result?.totalPrice ?: ""
            Text(
                text = "合计金额：¥$totalPrice",
                modifier = Modifier.weight(1f),
                style = XMFont.f14,
            )
            // The export dialog gets this activity from KTDialogTool. EmailConfirmAction receives
            // the model as well.
            Text(
                text = "Excel导出",
                modifier = Modifier.fantasyClick {
                    // The dialog is prefilled with the current account's email. Only the email the
                    // user confirms is passed to the export.
                    KTDialogTool.openSendExcelToEmail(
                        this@SearchTeamOrderActivity,
                        AccountRepository.getInstance().mCurrentAccount.email,
                        EmailConfirmAction(model)
                    )
                },
                style = XMFont.f14.main.alignEnd,
            )
        }
    }

    /**
     * Design-time preview: adds two mocked orders whose text fields are numbered 1 and 2, such as
     * 客户名称1 and 客户名称2. Both carry prePaymentPrice 1000.00, and then the full screen is drawn.
     */
    @Preview
    @Composable
    fun preview() {
        val model = viewModel<SearchTeamOrderViewModel>()
        model.items.addAll(
            (1..2).map {
                // copy keeps every other field from OrderModel.mock(). Banners, tags, messages and
                // logistics in the preview therefore depend on those mock values.
                OrderModel.mock().copy(
                    custName = "客户名称$it",
                    orderStateStr = "订单状态$it",
                    branchName = "发货方$it",
                    orderCodeSplit = "订单编号$it",
                    linkMan = "代下单人$it",
                    createTimeStr = "下单时间$it",
                    payMethodName = "支付方式$it",
                    invoiceTypeName = "发票要求$it",
                    prePaymentPrice = "1000.00",
                    merchandises = (1..2).map { MerchandiseModel.mock() },
                )
            }
        )

        // Calls ComposeContent directly. It reads the same view model through viewModel(), so the
        // mocked items appear in its list.
        ComposeContent()
    }

    /**
     * After the framework handling in super, every result is passed with its request code to the
     * view model. This activity applies no filtering of its own.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        acvm.onActivityResult(requestCode,resultCode,data)
    }
}
