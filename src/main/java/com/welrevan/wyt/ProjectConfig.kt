/*
 * Collects the web page addresses the app opens, built by appending hash-routed paths to baseUrl.
 * baseUrl is empty while the top-level inPreview flag is true and otherwise comes from
 * URLs.DOMAIN. The val properties are computed once when the object is first initialized, so they
 * keep whatever baseUrl was at that moment. The functions read baseUrl on each call and add query
 * parameters from their arguments, except advancedSearch, which takes its base from the locally
 * stored user info.
 */
package com.welrevan.wyt

import com.blankj.utilcode.util.RomUtils
import com.welrevan.cgi.urls.URLs
import com.welrevan.wyt.aaakotlin.tools.ndLog
import com.welrevan.wyt.utils.UserInfoForCgiUtils
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.jvm.JvmStatic

/**
 * Read by baseUrl; it must be set before ProjectConfig is first touched, because the vals capture
 * baseUrl during initialization.
 */
@Deprecated("注意 preview 时为 false，可能会导致预览失败")
var inPreview = false

object ProjectConfig {
    val baseUrl: String
        get() = if(inPreview) "" else URLs.DOMAIN

    val saleSuggestTeamUrl: String = baseUrl + "front/wytSaleReports/#/team"
    val saleSuggestCustomerUrl: String = baseUrl + "front/wytSaleReports/#/customer"
    val saleSuggestActivityUrl: String = baseUrl + "front/wytSaleReports/#/activity"
    val saleSuggestYeJiUrl: String = baseUrl +"front/wytSaleReports/#/achieve"
    val visitAnalyzeUrl: String = baseUrl +"front/wytSaleReports/#/visit-analyze"
    val flowQueryUrl: String = baseUrl +"xxx"
    val queryUrl = baseUrl +"front/wytActivity/#/platform-search"
    val flowDataFactoryUrl = baseUrl +"front/wytSaleReports/#/flowdata-home"
    val flowQueryFxUrl = baseUrl +"front/wytSaleReports/#/menu"
    val zhaoShangUrl = baseUrl+"front/wytBusiness/"

    /**
     * 营商首页
     */
    val businessSaleUrl: String = baseUrl + "front/wytSaleReports/#/business-report/home"

    val custLicenceTip: String = baseUrl + "front/wytCustCertify"

    @JvmStatic
    fun customerAnalysisUrl(custId: String?, custName: String?): String = baseUrl +"front/wytSaleReports/#/customer-analysis?custId=${custId}&custName=${custName}"

    val spiderSettingUrl: String = baseUrl + "front/wytActivity/#/platform-search/setting"

    /**
     * The result depends on the stored user's performanceSearchUrl, not on baseUrl, so it ignores
     * inPreview.
     */
    fun advancedSearch(source: String): String {
        val userInfo = UserInfoForCgiUtils.getLocalUserInfo()
        return userInfo.performanceSearchUrl + "?source=" + source
    }

    val authenticateProtocolUrl: String = baseUrl + "front/wytActivity/#/authenticate-protocol"

    val exchangeProtocol: String = baseUrl + "front/wytActivity/#/exchange-protocol"

    fun creditRepaymentResultDetail(id: String): String {
       return baseUrl + "front/wytAccount/#/bill-recover-detail?id=$id"
    }

    fun 应收账款(responsiblePartyType: Int): String {
        return baseUrl + "front/wytAccount/#/home?responsiblePartyType=$responsiblePartyType"
    }

   val creditRepaymentHistory = baseUrl + "front/wytAccount/#/bill-recover"

    val 滞销商品品种 = baseUrl +"front/wytSaleReports/#/achieve-merchandise-report/unsalable"

    /**
     * startDate is the first day of the current month, or today when isToday is true, and endDate
     * is always today, both as yyyy-MM-dd; on the 15th the default range runs from the 1st to the
     * 15th, and onlySelf is appended only when not null.
     */
    fun monthSaleUrl(onlySelf: Int?, isToday: Boolean = false): String {
        // LocalDate.now reads the system clock in the default time zone, so the range follows the
        // device's local date.
        val now = LocalDate.now()
        val pattern = "yyyy-MM-dd"
        val formatter = DateTimeFormatter.ofPattern(pattern)
        val startData = if(isToday) now.format(formatter) else now.withDayOfMonth(1).format(formatter)
        val endData = now.format(formatter)
       return baseUrl + "front/wytSaleReports/#/achieve-merchandise-report/sales-detail?startDate=$startData&endDate=$endData" +
               if (onlySelf != null) "&onlySelf=$onlySelf" else ""
    }

    val 库存告急品种 = baseUrl +"front/wytSaleReports/#/achieve-merchandise-report/storage"

    val 近效期品种 = baseUrl + "front/wytSaleReports/#/achieve-merchandise-report/validity"

    val 休眠客户 = baseUrl + "front/wytSaleReports/#/customer-sleep"

    val 流失客户 = baseUrl + "front/wytSaleReports/#/customer-flowaway"

    val 风险客户 = baseUrl + "front/wytSaleReports/#/customer-risk"

    val 流失高风险团队 = baseUrl + "front/wytSaleReports/#/riskTeams"

    val 流失高风险业务员 = baseUrl + "front/wytSaleReports/#/riskSaleman"

    val 证照预警 = baseUrl + "front/wytSaleReports/#/customer-license"

    val 流向查询 = baseUrl + "front/wytSaleReports/#/flowSearch"

    val 流向导出 = baseUrl + "front/wytSaleReports/#/export-select"

    val 商业层级设置 = baseUrl + "front/wytSaleReports/#/flowdata-branch-setting"

    @JvmField
    val orderSalesVoucher = baseUrl + "front/wytSaleReports/#/order/salesVoucher"

    @JvmStatic
    fun test(){
        ndLog("${RomUtils.isHuawei()}")
    }
}
