/*
 * Holds the filter state for the order-status screen as Compose snapshot state, so composables
 * that read dateType, team, branch, keyword or the counts recompose when these change. The date
 * range starts as a custom span from ninety days ago to now. config may replace it from intent
 * extras, and each value posted on the bus key orderStatusDateFilterChooseType replaces it again.
 * Creating the model also starts one request for the per-state order counts. The file further
 * defines two bodies for NDCustomAlertViewModel: a payment-method picker and a service-agreement
 * prompt.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.data.OrderType
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.cgi.data.OrderStatusNumResult

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.launch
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
 * 订单状态筛选的 vm
 */
class OrderStatusViewModel : BaseViewModel() {
    /**
     * Ninety days before creation time, computed once; paired with the current Date() it forms the
     * initial custom range.
     */
    private val preWeek = Calendar.getInstance().apply {
        time = Date()
        add(Calendar.DAY_OF_YEAR, -90)
    }.time

    /**
     * 用户选择的日期范围筛选项
     */
    var dateType: DateFilterType by mutableStateOf(
        DateFilterType.Custom(preWeek, Date())
    )
        /**
         * Only config and the bus collector in init assign this.
         */
        private set

    /**
     * 用户在筛选 banner 中选择的团队 item
     */
    var team: TeamModel by mutableStateOf(TeamModel.mockAll())

    /**
     * 用户在筛选 banner 中选择的门店 item
     */
    var branch: BranchModel by mutableStateOf(BranchModel.mockAll())

    /**
     * 用户在搜索关键词
     */
    var keyword: String by mutableStateOf("")

    /**
     * 用户在搜索来源
     */
    var sourceFrom: String by mutableStateOf("")

    /**
     * 数量model
     */
    var numberModel: OrderStatusNumResult.DataBean? by mutableStateOf(null)
        /**
         * Written only by updateNum after a response carrying data; it stays null until then.
         */
        private set

    /**
     * 有效订单筛选标记
     */
    var validOrderFlag: Int by mutableStateOf(1)

    /**
     * 用户当前选中的 订单状态 type
     */
    var currentOrderState: String by mutableStateOf("")
        private set

    /**
     * 订单类型 tab 列表
     */
    val titles: List<OrderType> = OrderType.items

    /**
     * 更新当前选中的 orderState
     * @param orderState new order state
     */
    public fun updateOrderState(orderState: String) {
        currentOrderState = orderState
    }

    /**
     * 配置日期筛选的初始值
     */
    fun config(startDate: String?, endDate: String?, dateTypeFromIntent: String?) {
        // With both dates null, the range comes from the numeric type in the intent. If either
        // date is present, build is tried with type 0 and both strings, and a null result leaves
        // the current dateType unchanged.
        if (startDate == null && endDate == null) {
            // 根据传递过来的 int 类型的 dateType 构建 dateType
            val rawFilterType = dateTypeFromIntent?.let {
                val intDateType = it.toIntOrNull()
                return@let intDateType
            }
            dateType = if (rawFilterType == null) {
                DateFilterType.ThisMonth
            } else {
                // 如果 intDateType 无法匹配上 Type，这里对默认值也要给一个默认值，否则全局订单的初始化筛选条件
                // 和本地的筛选组件的初始化条件不一致
                DateFilterType.build(rawFilterType, null, null) ?: DateFilterType.ThisMonth
            }
        } else {
            // 传递了具体的 startDate 和 endDate ，那就根据这个范围定一个 dateType
            DateFilterType.build(0, startDate, endDate)?.let {
                dateType = it
            }
        }
    }

    /**
     * 检测传递过来的 startDate 和 endDate 是否刚好是本月
     * @param startDate 开始日期
     * @param endDate 结束日期日期
     * @return true 表示 startDate 和 endDate 刚好是本月区间
     */
    private fun checkIsThisMonth(startDate: String?, endDate: String?): Boolean {
        // A missing bound can never match this month's range.
        if (startDate == null || endDate == null) {
            return false
        }

        // Input in another layout, such as slash-separated, throws while parsing and is turned
        // into false below.
        try {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val today = LocalDate.now()
            val firstDayOfMonth = today.withDayOfMonth(1)

            val startLocal = LocalDate.parse(startDate, formatter)
            val endLocal = LocalDate.parse(endDate, formatter)

            // Both ends must match exactly: on the 15th, the 1st and 15th of this month give true,
            // while the 1st and 14th give false.
            return startLocal == firstDayOfMonth && endLocal == today
        } catch (e: Exception) {
            // 日期解析失败
            return false
        }
    }

    /**
     * 更新订单状态的 num
     */
    private fun updateNum() {
      // Runs in viewModelScope, so clearing the view model cancels it; when the response data is
      // null, the previous numberModel is kept.
      viewModelScope.launch {
          networking.getOrderStateNum().data?.let {
              numberModel = it
          }
      }
    }


    init {
        // This collector lives as long as the view model and overwrites dateType with each posted
        // value, so a later post wins over what config set.
        viewModelScope.launch {
            SharedFlowBus
                .on<DateFilterType>("orderStatusDateFilterChooseType")
                .collect {
                    dateType = it
                }
        }
        // Counts are requested once on creation; nothing else in this class calls updateNum.
        updateNum()
    }

    private fun countdown() {
    }
}


/**
 * Payment-method picker placed inside the custom alert. Each option dismisses the alert before it
 * reports its code, and cancel only dismisses.
 */
@Composable
fun OrderCustPayAlertContent(
    alertVM: NDCustomAlertViewModel,
    onClick: (state:Int) -> Unit,
) {
    // The card takes 85% of the available width.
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

        Text(
            text = "分享客户支付",
            modifier = Modifier
                .fantasyClick {
                    alertVM.dismiss()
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
                    onClick(0)
                }
                .padding(15.dp)
                .fillMaxWidth(),
            fontSize = 17.sp,
            textAlign = TextAlign.Center,
            color = Color.Blue
        )
        NDLine()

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
 * Preview only: renders the agreement body with mock share data and a view model obtained from the
 * composition.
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
 * Agreement prompt. The link opens the agreement URL in the Compose web view page. Of the two
 * bottom buttons, one only closes the alert and the other shares the object through WXShareUtils
 * and then closes it.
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
                           // The alert is dismissed even when shareUrl is null, and in that case
                           // no page opens.
                           alertVM.dismiss()
                    shareObject.shareUrl?.let {
                        // The URL is passed to the page under the key "url".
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
            Text(
                text = "稍后分享",
                style = XMFont.f14.main,
                modifier = Modifier
                    .fantasyClick { alertVM.dismiss() }
                    .background(CustomColors.main.copy(alpha = 0.1f), CircleShape)
                    .padding(horizontal = 20.dp, vertical = 5.dp)
            )
            // The weighted spacer takes all free width, pushing the two buttons to opposite ends
            // of the row.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "分享客户确认",
                style = XMFont.f14.white,
                modifier = Modifier
                    .fantasyClick {
                        // Sharing is started before dismissal, so the alert closes only after
                        // shareObject returns.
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
