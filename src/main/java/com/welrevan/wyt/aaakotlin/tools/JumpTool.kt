/*
 * Collects the app's navigation helpers in one singleton, most of which build ARouter requests
 * from a path plus extras. URL-style routes are split into a path and query items; realRoute then
 * picks the page from the path, and any other path is opened through an implicit Intent. Helpers
 * that need the server launch a coroutine on MainScope and await the call. They then run the
 * caller's completion, which these flows use to stop a loading animator, and only after that do
 * they route or show a toast. Two pieces of state are shared: addNewTeamUri, which is filled from
 * outside or from the clipboard, and the canWechatRoute flag, which only debounceWechatRoute
 * changes.
 */
package com.welrevan.wyt.aaakotlin.tools

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrelin.components.extension.queryItems
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.MainApplication
import com.welrevan.wyt.aaakotlin.api.getToastMsg
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseComposeActivity
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.data.UserInfoModel
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.pages.UniversalPageType
import com.welrevan.wyt.aaakotlin.pages.licencereview.LicenceReviewType
import com.welrevan.wyt.activity.base.BaseActivity
import com.welrevan.wyt.inter.ISearchCustomersQuery
import com.welrevan.wyt.utils.BranchForCgiUtils
import com.welrevan.wyt.utils.DialogUtils
import com.welrevan.wyt.utils.LocationUtils
import com.welrevan.wyt.utils.UserInfoForCgiUtils
import com.welrevan.wyt.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object JumpTool {

    /**
     * Only debounceWechatRoute writes this, through the private setter; it stays false for about
     * 1000 ms after each call.
     */
    var canWechatRoute = true
        private set

    /**
     * Public and JvmStatic so Java callers can set it; checkRouteNewTeam also fills it from the
     * clipboard.
     */
    @JvmStatic
    var addNewTeamUri: String? = null
    /**
     * Derived on every read, for example "…?pageId=13&invitationCode=AB12" gives "AB12"; it is
     * empty when the uri is null or has no such parameter.
     */
    val invitationCode: String
        get() {
            return addNewTeamUri?.queryItems()?.get("invitationCode") ?: ""
        }

    fun routeToUniversal(pageType: UniversalPageType) {
        ARouter.getInstance()
            .build("/activity/Universal")
            .withInt("pageId", pageType.pageId)
            .navigation()
    }

    /**
     * With no stored uri it reads the clipboard on MainScope; otherwise it checks the stored uri
     * at once. Both branches clear the clipboard.
     */
    fun checkRouteNewTeam() {
        if (addNewTeamUri.isNullOrEmpty()) {
            MainScope().launch {
                // The safe cast makes the coroutine end quietly when the clipboard service is
                // missing.
                val cm = MainApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager? ?: return@launch
                if (!cm.hasPrimaryClip()) return@launch

                // Only the text of the first clip item is considered.
                val uri = cm.primaryClip?.getItemAt(0)?.text?.toString()
                // Both checks are plain substring tests, so their position or order in the text is
                // not checked.
                if (uri != null && uri.contains("/activity/Universal") && uri.contains("pageId=13")) {
                    addNewTeamUri = uri
                    withContext(Dispatchers.Main) {
                        routeToUniversal(UniversalPageType.AddNewTeam)
                    }
                }
                // The clipboard is cleared whether or not the text matched, as long as a primary
                // clip existed.
                Utils.clearClipboard()
            }
        } else {
            if (addNewTeamUri!!.contains("/activity/Universal") && addNewTeamUri!!.contains("pageId=13")) {
                routeToUniversal(UniversalPageType.AddNewTeam)
            }
            MainScope().launch {
                Utils.clearClipboard()
            }
        }
    }

    /**
     * Each call starts its own timer, so with overlapping calls an earlier timer can set the flag
     * back to true before a later call's full second has passed.
     */
    fun debounceWechatRoute() {
        canWechatRoute = false
        MainScope().launch {
            delay(1000)
            canWechatRoute = true
        }
    }

    @JvmStatic
    fun jumpForItemUrl(url: String, mContext: Context) {
        if (url.contains("/activity/newCustMap")
            || url.contains("/activity/myCustomersByExternal")
            || url.contains("/activity/searchproductsofdistributionlist")
            || url.contains("/activity/searchCustomerNew")
        ) {
            // The callback gets an int. For 2, the location cache decides between
            // jumpToBeforeLocation (cache present) and realRoute; every other value goes to
            // jumpToBeforeLocation.
            PermissionsAlert.shared.alertLocation(mContext, false) { type ->
                when (type) {
                    2 -> {
                        //根据定位缓存是否存在判断是否可以正常跳转
                        if (LocationUtils.getInstance().locationCache != null) {
                            LocationCheckViewModel.shared.jumpToBeforeLocation(mContext, url)
                        } else {
                            realRoute(mContext, url)
                        }
                    }
                    else -> LocationCheckViewModel.shared.jumpToBeforeLocation(
                        mContext,
                        url
                    )
                }
            }
        } else {
            realRoute(mContext, url)
        }
    }

    fun realRoute(context: Context, url: String) {
        if (url.isEmpty()) {
            ToastUtils.showShort("缺少路由地址")
            return
        }
        val path = if (url.indexOf("?") > 0) {
            url.substring(url.indexOf(":/") + 2, url.indexOf("?"))
        } else {
            url.substring(url.indexOf(":/") + 2)
        }
        when (path) {
            "/activity/myCustomers", "/activity/myCustomersByExternal" -> {
                // The map centre comes from the cached location; each coordinate is an empty
                // string when there is no cache.
                val params = ISearchCustomersQuery.QueryParams().apply {
                    this.centerLat = LocationUtils.getInstance().locationCache?.latitude?.toString() ?: ""
                    this.centerLng = LocationUtils.getInstance().locationCache?.longitude?.toString() ?: ""
                }
                ARouter.getInstance()
                    .build(path)
                    .withInt("pageType", 1)
                    .withString("areaName", null as String?)
                    .withParcelable("params", params)
                    .navigation()
            }
            "/activity/Universal" -> {
                // pageId defaults to "0" when it is absent; a non-numeric value makes toInt throw
                // NumberFormatException.
                val pageId = url.queryItems()["pageId"] ?: "0"
                val jsonString = url.queryItems()["jsonString"]
                ARouter.getInstance()
                    .build(path)
                    .withInt("pageId", pageId.toInt())
                    .withString("jsonString", jsonString)
                    .navigation()
            }
            else -> {
                // Paths that match no case and lack this prefix are ignored without any message.
                if (url.startsWith("gongyingshang://activity")) {
                    val intent = Intent()
                    val uri = Uri.parse(url)
                    intent.data = uri
                    // Limits the implicit intent to the named package, so only activities in that
                    // package can resolve it.
                    intent.setPackage("com.welrevan.wyt")

                    context.startActivity(intent)
                }
            }
        }
    }

    // 由客户地图进入开户流程
    fun jumpToOpenAccountFromCustMap(source: BaseActivity, cust: CustomerModel) {
        val erpCustId = cust.erpCustId
        // The animator is stopped in the completion, which runs after the network call whether it
        // succeeds or fails.
        source.startAnimator()
        jumpToLicenceReview(
            null,
            erpCustId,
            cust.custName,
            LicenceReviewType.开户,
            null
        ) {
            source.stopAnimator()
        }
    }

    // 购物车中资质失效的客户：进入补充/更新资质流程
    fun jumpToLicenceUpdate(source: BaseActivity, custId: String?) {
        source.startAnimator()
        jumpToLicenceReview(null, custId, null, LicenceReviewType.补充_更新资质, null) {
            source.stopAnimator()
        }
    }

    // 跳转证照审核流程
    @JvmStatic
    fun jumpToLicenceReview(
        branchId: String?,
        custId: String?,
        custName: String?,
        type: LicenceReviewType?,
        expLicenceCodes: String?,
        completion: () -> Unit
    ) {
        // A null branchId falls back to the locally stored branch. completion runs before the
        // result is checked, so the loading state ends in both outcomes.
        MainScope().launch {
            val response = networking.dzsyGetTempRecordInfo(
                branchId ?: BranchForCgiUtils.getLocalBranchId(),
                custId,
                custName,
                type?.value,
                expLicenceCodes
            )

            completion()

            if (response.isSuccess) {
                routeToPage("/activity/licenceReview") {
                    withString("licenceReviewType", type?.name)
                    // The response data is passed as the "customer" Parcelable even when it is
                    // null, because only isSuccess is checked here.
                    withParcelable("customer", response.data)
                }
            }else{
                ToastUtils.showLong(response.getToastMsg())
            }
        }
    }

    // 根据recordId跳转证照审核流程
    @JvmStatic
    fun jumpToLicenceReviewByRecordId(recordId: String?, type: LicenceReviewType?, failReason: String?, completion: () -> Unit) {
        MainScope().launch {
            val response = networking.getRecordInfoById(recordId, type?.value)

            completion()

            // Unlike jumpToLicenceReview, a successful response with null data is also treated as
            // a failure here.
            if (!response.isSuccess || response.data == null) {
                ToastUtils.showLong(response.getToastMsg())
                return@launch
            }

            routeToPage("/activity/licenceReview") {
                withString("licenceReviewType", type?.name)
                withParcelable("customer", response.data)
                withString("failReason", failReason)
            }
        }
    }

    //报表统计无权限跳转别的页面
    @JvmStatic
    fun jumpToYeJiBaoBiao(url: String, mContext: Context) {
        val localUserInfo = UserInfoForCgiUtils.getLocalUserInfo()
        // Only this combination of employeeType 3, no linked customer and not a factory user
        // refreshes the user info from the server; every other user opens the report straight
        // away.
        if (localUserInfo.employeeType == 3
            && !localUserInfo.hasMyCust
            && !localUserInfo.isFactory()
        ) {
            MainScope().launch {
                (mContext as? BaseActivity)?.startAnimator()
                val result =  LocalUserManager.shared.fetchUserInfo()
                // A null or unsuccessful fetch routes nowhere and shows nothing; only the animator
                // is stopped.
                if(result?.success == true){
                    if (result.hasMyCust) {
                        val queryItems = url.queryItems()
                        val TYPE = queryItems["TYPE"]
                        ARouter.getInstance()
                            .build("/activity/ComposeWebview")
                            .withString("title", queryItems["title"])
                            .withString("url", queryItems["url"])
                            .withString("type", TYPE)
                            .navigation()
                    }else{
                        // The positive action goes through jumpForItemUrl, so the location
                        // permission flow still applies to the customer list.
                        KTDialogTool.openNormal(mContext,"请先关联客户再查看报表", negative = null, positive = "去添加客户"){
                            jumpForItemUrl("gongyingshang://activity/myCustomersByExternal", mContext)
                        }
                    }
                }
                (mContext as? BaseActivity)?.stopAnimator()
            }
        } else {
            // The web view gets its title, target url and type from the query items of the
            // incoming url; any missing key is passed as null.
            val queryItems = url.queryItems()
            val TYPE = queryItems["TYPE"]
            ARouter.getInstance()
                .build("/activity/ComposeWebview")
                .withString("title", queryItems["title"])
                .withString("url", queryItems["url"])
                .withString("type", TYPE)
                .navigation()
        }
    }

    fun alertOrRouteFindPassword(context: Context, tel: String) {
        val message = "您的手机号码是已注册用户，请确认"
        KTDialogTool.openNormal(context,message, negative = "返回修改", positive = "找回密码"){
            // The account check runs only after the user taps the positive button.
            MainScope().launch {
                (context as? BaseComposeActivity)?.mIAnimatorLoading?.startAnimator()
                val response = networking.checkAccount(tel)
                if(response.data?.success == true){
                    // A missing phoneNo is passed as an empty mobile string.
                    ARouter.getInstance().build("/activity/findPasswordAuth")
                        .withString("mobile", response.data?.phoneNo ?: "")
                        .withString("account", tel)
                        .navigation()
                }else{
                    ToastUtils.showShort(response.getToastMsg())
                }
                (context as? BaseComposeActivity)?.mIAnimatorLoading?.stopAnimator()
            }
        }
    }

    /**
     * A null list does nothing, an empty list shows a toast, a single contact opens the dialer,
     * and two or more contacts open a selection dialog.
     */
    fun callKeFu(context: Context, list: MutableList<UserInfoModel.ContactDataBean>?) {
        if (list == null) return
        if (list.isEmpty()) {
            ToastUtils.showLong("客户联系电话正在维护中，稍后可以我的页面-客服热线拨打")
        } else if (list.size == 1) {
            val bean = list.firstOrNull() ?: return
            // A single contact without a phone number returns silently.
            if (bean.phone.isNullOrEmpty()) return
            // ACTION_DIAL only fills in the dialer with the number and does not place the call, so
            // no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(String.format("tel:%s", bean.phone))
            context.startActivity(intent)
        } else {
            DialogUtils.showDialogCall(context, "",list)
        }
    }
}
