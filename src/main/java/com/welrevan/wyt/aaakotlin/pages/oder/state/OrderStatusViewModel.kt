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

/**
 * 订单状态筛选的 vm
 */
class OrderStatusViewModel : BaseViewModel() {
    /**
     * Start of the default custom range: 90 days before this view model is created, computed once.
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
         * Changed only through config and the date filter bus in init.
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
        // The intent's dateType is used only when both dates are missing; a single date goes to
        // the range branch.
        if (startDate == null && endDate == null) {
            // 根据传递过来的 int 类型的 dateType 构建 dateType
            val rawFilterType = dateTypeFromIntent?.let {
                // A non-numeric value gives null here, which falls back to ThisMonth.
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
                // If build returns null for the given range, dateType keeps its 90-day default.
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
        if (startDate == null || endDate == null) {
            return false
        }

        // Any parse failure, including a string not in yyyy-MM-dd form, yields false instead of
        // throwing.
        try {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val today = LocalDate.now()
            val firstDayOfMonth = today.withDayOfMonth(1)

            val startLocal = LocalDate.parse(startDate, formatter)
            val endLocal = LocalDate.parse(endDate, formatter)

            // True only for the first day of the current month through today.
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
      viewModelScope.launch {
          // A response with null data leaves the previous counts in place.
          networking.getOrderStateNum().data?.let {
              numberModel = it
          }
      }
    }


    init {
        viewModelScope.launch {
            // Every date filter published under this key overwrites dateType for as long as
            // viewModelScope is active.
            SharedFlowBus
                .on<DateFilterType>("orderStatusDateFilterChooseType")
                .collect {
                    dateType = it
                }
        }
        // Counts are fetched once, when the view model is created.
        updateNum()
    }

    private fun countdown() {
    }
}
