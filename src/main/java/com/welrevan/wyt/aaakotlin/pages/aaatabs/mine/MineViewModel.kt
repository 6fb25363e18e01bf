/*
 * Backs the mine tab with Compose state: the user profile, integral, circle message and the badge
 * counts that menus read through getBadgeNumberFor. Each refresh, run on every resume, launches
 * one independent coroutine per request. Each coroutine writes only its own field, so results land
 * in any order. A bus subscriber started in init recounts registrations on matching websocket
 * messages, and menu taps go through clickItem, which tracks, navigates, dials or shows a contact
 * dialog.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.mine

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.MenuItemType
import com.welrevan.wyt.aaakotlin.data.MenuModel
import com.welrevan.wyt.aaakotlin.data.MyIntegralModel
import com.welrevan.wyt.aaakotlin.data.RoleType
import com.welrevan.wyt.aaakotlin.data.UserInfoModel
import com.welrevan.wyt.aaakotlin.data.WebsocketMessageType
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.NewCircleMsgResult
import com.welrevan.wyt.aaakotlin.tools.JumpTool
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.TrackEvent
import com.welrevan.wyt.aaakotlin.tools.TrackTool
import com.welrevan.wyt.aaakotlin.tools.WebScoketMessage
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.cgi.data.OrderStatusNumResult
import com.welrevan.wyt.utils.DialogUtils
import com.welrevan.wyt.utils.UserInfoForCgiUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

val String.routeUrl: String
    get() {
        return "gongyingshang:/$this"
    }


class MineViewModel : ViewModel() {

    /**
     * Starts from the locally cached user, so role checks and the UI have data before
     * fetchBasicInfo replaces it.
     */
    var userInfo by mutableStateOf<UserInfoModel>(UserInfoForCgiUtils.getLocalUserInfo())
    var userRegisterUnread by mutableStateOf(0)
    var unRechargeCount by mutableStateOf(0)
    var isRefreshing by mutableStateOf(false)
    var isShowLoading by mutableStateOf(false)
    var orderNumberModel by mutableStateOf(OrderStatusNumResult.DataBean())
        private set
    var myIntegral by mutableStateOf<MyIntegralModel?>(null)
    var circleMsg by mutableStateOf<NewCircleMsgResult?>(null)

    init {
        // Loading is raised at construction and lowered only when fetchBasicInfo finishes; init
        // itself starts no refresh.
        isShowLoading = true
        // Refresh the new-member badge whenever a member review message arrives
        viewModelScope.launch {
            SharedFlowBus.on<Any>("wsMessage").collect { message ->
                if ((message as WebScoketMessage?)?.websocketMessageType == WebsocketMessageType.新成员审核) {
                    getUserRegistCount()
                }
            }
        }
    }

    /**
     * Stays 0 unless the user has withdrawal review power, since only getWithdrawCheckNum writes
     * it.
     */
    var integralAuditNum by mutableIntStateOf(0)

    /**
     * Only creditRepaymentOverdueCustCount fills this, and refresh does not call it, so the 逾期客户
     * badge reads 0 until some caller does.
     */
    private var overdueCustCount by mutableIntStateOf(0)

    val debugMenu = MenuModel(
        children = listOf(
            MenuModel(
                text = "DebugView",
                url = getRouteUrl("/activity/debug"),
            ),
        ),
        text = "Debug 正式包不会显示"
    )

    fun handleOnResume() {
        refresh()
    }

    /**
     * Launches every request without waiting. The role checks below read userInfo as it is now,
     * before fetchBasicInfo's result lands, so they use the cached or previous profile.
     */
    fun refresh() {
        fetchBasicInfo()
        getUserRegistCount()
        fetchUnRechargeCount()
        getOrderStateNum()
        getWithdrawCheckNum()
        fetchCircleMsg()
        if (!userInfo.isFactory()) {
            fetchMyIntegral()
        }
    }

    private fun fetchMyIntegral() {
        viewModelScope.launch {
            val resp = networking.getMyIntegral()
            // A response with no data sets myIntegral back to null instead of keeping the old
            // value.
            myIntegral = resp.data
        }
    }

    private fun getOrderStateNum() {
        if(userInfo.getCurrentRoleType() != RoleType.Factory) {
            return
        }
        viewModelScope.launch {
            val orderStatusNumResult = networking.getOrderStateNum()
            // Missing data falls back to an empty DataBean, so the order badge reads its defaults.
            orderNumberModel = orderStatusNumResult.data ?: OrderStatusNumResult.DataBean()
        }
    }

    private fun getWithdrawCheckNum() {
        if(!userInfo.haveWithdrawalReviewPower) {
            return
        }
        viewModelScope.launch {
            val resp = networking.withdrawCheckNum()
            val auditNum = resp.data?.get("integralAuditNum")
            // A missing key stringifies to "null", which fails toIntOrNull and yields 0; a value
            // of 5 becomes "5" and then 5.
            integralAuditNum = auditNum.toString().toIntOrNull() ?: 0
        }
    }

    private fun fetchBasicInfo() {
        viewModelScope.launch {
            val user = LocalUserManager.shared.fetchUserInfo()
            // A null or unsuccessful result keeps the current userInfo.
            if (user != null && user.success) {
                userInfo = user
            }
            // Both flags drop whenever fetchUserInfo returns, successful or not, so the indicators
            // stop even when the fetch fails.
            isShowLoading = false
            isRefreshing = false
        }
    }

    fun getUserRegistCount() {
        viewModelScope.launch {
            val resp = networking.getUserRegistCount()
            userRegisterUnread = resp.data?.get("userRegistCount")?.toIntOrNull() ?: 0
        }
    }


    private fun fetchUnRechargeCount() {
        viewModelScope.launch {
            val resp = networking.getUnRechargeCount()
            unRechargeCount = resp.data?.get("unRechargeCount")?.toIntOrNull() ?: 0
        }
    }

    fun creditRepaymentOverdueCustCount() {
        viewModelScope.launch {
            val resp = networking.creditRepaymentOverdueCustCount()
            overdueCustCount = resp.data?.get("overdueCustCount")?.toIntOrNull() ?: 0
        }
    }

    fun fetchCircleMsg() {
        viewModelScope.launch {
            val resp = networking.getNewCircleMsg()
            circleMsg = resp.data
        }
    }

    /**
     * Maps a menu item's type to its badge count; every other type, null included, gives 0.
     */
    fun getBadgeNumberFor(item: MenuModel): Int {
        return when (item.menuType) {
            MenuItemType.订单审核 -> {
                orderNumberModel.orderDdshNum
            }

            MenuItemType.新成员审核 -> {
                userRegisterUnread
            }

            MenuItemType.逾期客户 -> {
                overdueCustCount
            }

            MenuItemType.团队充值 -> {
                unRechargeCount
            }

            else -> {
                0
            }
        }
    }


    /**
     * The coroutine runs in viewModelScope; the returned Job lets callers cancel or await it.
     */
    fun clickItem(item: MenuModel, context: Context): Job {
        return viewModelScope.launch {
            routeWith(item, context)
        }
    }

    /**
     * Checks run in order: the WST entry by URL, then items with no menuType, then 业绩报表 and 客服热线,
     * each returning early. Every other type is tracked if listed and then opened by URL.
     */
    private suspend fun routeWith(item: MenuModel, context: Context) {
        // The AI chat entry (万事通) is tracked before its page opens.
        if (item.url == "/activity/WSTHintWord".routeUrl) {
            clickWST()
            return
        }
        if (item.menuType == null) {
            // Untyped items open only when their URL starts with the app scheme's activity path;
            // anything else shows a short toast.
            if (item.url?.startsWith("gongyingshang://activity") == true) {
                JumpTool.jumpForItemUrl(item.url, context)
            } else {
                ToastUtils.showShort("开发中")
            }
            return
        }
        if (item.menuType == MenuItemType.业绩报表) {
            JumpTool.jumpToYeJiBaoBiao(item.url ?: "", context)
            return
        }
        if (item.menuType == MenuItemType.客服热线) {
            clickKeFu(context)
            return
        }

        // Only the listed types send a tracking event; the rest go straight to navigation.
        when (item.menuType) {
            MenuItemType.逾期客户 -> {
                TrackTool.track(TrackEvent.逾期客户)
            }

            MenuItemType.客户开发 -> {
                TrackTool.track(TrackEvent.客户开发)
            }

            MenuItemType.客户拜访 -> {
                TrackTool.track(TrackEvent.客户开发)
            }

            MenuItemType.拜访分析 -> {
                TrackTool.track(TrackEvent.拜访分析)
            }

            MenuItemType.拜访动态 -> {
                TrackTool.track(TrackEvent.拜访动态)
            }

            MenuItemType.客户授信 -> {
                TrackTool.track(TrackEvent.客户授信)
            }

            MenuItemType.应收账款 -> {
                TrackTool.track(TrackEvent.应收账款)
            }

            else -> {

            }
        }

        // An item with a null URL is passed an empty string.
        JumpTool.jumpForItemUrl(item.url ?: "", context)
    }

    /**
     * Tracks the 万事通 event, then opens its page by bare path rather than the routeUrl form.
     */
    fun clickWST() {
        TrackTool.track(TrackEvent.万事通)
        routeToPage("/activity/WSTHintWord")
    }

    fun clickKeFu(context: Context) {
        // A missing or empty contact list makes the tap do nothing.
        val contactData = userInfo.contactData ?: return
        if (contactData.isEmpty()) return
        // With exactly one contact the dialer opens directly, but only if that contact has a
        // non-empty phone.
        if(contactData.size == 1) {
            val phone = userInfo.contactData?.firstOrNull()?.phone
            if(phone.orEmpty().isNotEmpty()) {
                val intent = Intent(Intent.ACTION_DIAL)
                // A phone of 12345 becomes the URI tel:12345; ACTION_DIAL only fills in the dialer
                // and places no call.
                val data = Uri.parse(String.format("tel:%s", phone))
                intent.data = data
                context.startActivity(intent)
            }
            return
        }
        // Two or more contacts are handed to a dialog, with an empty string as its second
        // argument.
        DialogUtils.showDialogCall(context, "", contactData)
    }
}
