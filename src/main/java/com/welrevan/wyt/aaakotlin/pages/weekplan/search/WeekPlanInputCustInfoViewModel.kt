/*
 * Backs the screen for entering a new customer. It keeps the name and address as Compose state and
 * can fill them from an OCR upload of a license image. It then saves the customer and opens the
 * visit page for it. config should run first, because it seeds the name, the day plan and
 * supUserId. chooseFile stores the licenseUrl that sumit later sends. Both network calls run in
 * viewModelScope and switch requestState to loading and then to ok.
 */
package com.welrevan.wyt.aaakotlin.pages.weekplan.search

import android.app.Activity
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.Apis
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.toPart
import com.welrevan.wyt.aaakotlin.api.toRequestBody
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.cgi.data.PlanItem
import com.welrevan.wyt.cgi.data.VisitWeekPlanResult
import kotlinx.coroutines.launch

class WeekPlanInputCustInfoViewModel : BaseViewModel() {

    private var licenseUrl: String? = null
    private var dayPlan: VisitWeekPlanResult.DayPlanBean? = null

    var custName by mutableStateOf("")
    var address by mutableStateOf("")
    private var supUserId = ""

    /**
     * Recomputed on each read from two state fields, so a composable that reads it recomposes when
     * either one changes. Text made only of whitespace still counts as filled.
     */
    val canSubmit: Boolean
        get() = custName.isNotEmpty() && address.isNotEmpty()

    /**
     * Null arguments become empty strings. A null dayPlan makes sumit fall back to false flags and
     * an empty plan time.
     */
    fun config(custName: String?, dayPlan: VisitWeekPlanResult.DayPlanBean?, supUserId: String?) {
        this.custName = custName.orEmpty()
        this.dayPlan = dayPlan
        this.supUserId = supUserId.orEmpty()
    }

    /**
     * 选择的营业执照文件
     */
    fun chooseFile(requestCode: Int, uri: Uri) {
        viewModelScope.launch {
            requestState = RequestState.loading
            // The request code is sent as its decimal string in its own multipart part, beside the
            // image part named "file".
            val fromPartString = requestCode.toString().toRequestBody()
            val body = uri.toPart("file")
            // 上传图片，调用 ocr 解析文本值，赋值给对应的输入框
            val response = networking.custVisitImageOCR(fromPartString, body)
            val ocrInfo = response.data
            // A name or address is overwritten only when OCR returns it non-empty, so text the
            // user typed survives a missing field. licenseUrl is replaced even when it comes back
            // null.
            ocrInfo?.let {
                licenseUrl = it.licenseUrl
                // 企业名称
                if (!it.companyName.isNullOrEmpty()) {
                    custName = it.companyName
                }
                // 企业地址
                if (!it.businessSite.isNullOrEmpty()) {
                    address = it.businessSite
                }
            }
            requestState = RequestState.ok
        }
    }

    fun sumit(activity: Activity) {
        viewModelScope.launch {
            requestState = RequestState.loading
            val body = Apis.SaveCustInfoParams(custName, address, licenseUrl)
            val responseCust = networking.custVisitSaveCustInfo(body)
            val cust = responseCust.data
            requestState = RequestState.ok
            if (cust != null) {
                // The entry screen is finished before routing, so going back from the visit page
                // skips it.
                activity.finish()
                val item = PlanItem(
                    cust,
                    dayPlan?.handleEnable ?: false,
                    dayPlan?.todayEnable ?: false,
                    dayPlan?.dayPlanTime ?: ""
                )
                routeToPage("/activity/goToWholeVisit") {
                    withString("supUserId", supUserId)
                    withSerializable("plan", item)
                }
            } else {
                ToastUtils.showShort("提交失败")
            }
        }
    }
}
