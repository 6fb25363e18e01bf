/*
 * Exposes native app features to JavaScript running in a WebView. Page script calls the
 * @JavascriptInterface methods, and most of them take a JSON string that Moshi parses into a map.
 * Each call then does one of three things: records a tracking event, navigates through ARouter,
 * JumpTool or routeToPage, or starts a job in viewModelScope. The single shared instance keeps
 * currentWebView and currentActivity, and the host must set these before script calls the methods
 * that use them. Saving an image goes through Glide, which downloads the bitmap and then hands it
 * to SaveImageToGalleryJob.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.umeng.socialize.media.UMImage
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.UserInfoModel
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.pages.aaatabs.mine.getRouteUrl
import com.welrevan.wyt.aaakotlin.tools.JumpTool
import com.welrevan.wyt.aaakotlin.tools.TrackEvent
import com.welrevan.wyt.aaakotlin.tools.TrackTool
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.utils.UserInfoForCgiUtils
import com.welrevan.wyt.utils.WXShareUtils
import kotlinx.coroutines.launch

class JsInteraction : ViewModel() {
    companion object {
        /**
         * The instance is built directly instead of through a ViewModelProvider, so its
         * viewModelScope and the two fields below hold whatever the most recent host assigned.
         */
        val shared = JsInteraction()
    }
    /**
     * Used only by clickNoParams to run script back in the page.
     */
    var currentWebView: WebView? = null
    /**
     * Used for finishing, navigation, dialing, sharing and Glide loading. Methods that use the !!
     * operator on it throw if it has not been set.
     */
    var currentActivity: Activity? = null
    
    @JavascriptInterface  
    fun clickNoParams() { 
        // Bridge methods run on a WebView background thread, but evaluateJavascript must run on
        // the UI thread. viewModelScope dispatches on the main thread, which is why the call is
        // wrapped in launch.
        viewModelScope.launch { 
            currentWebView?.evaluateJavascript("javascript:console.log('android 掉 js at clickNoParams')", {
                print(it)
            })
        }
    }
    
    @JavascriptInterface  
    fun clickTwoParams(key1: String, key2: String = "456") {
        print(key1)
        print(key2)
    }
    
    @JavascriptInterface  
    fun pop() {
        currentActivity?.finish()
    }
    
    @JavascriptInterface  
    fun getAndroidUserInfo(): String {
        val localUserInfo = UserInfoForCgiUtils.getLocalUserInfo()
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(UserInfoModel::class.java).toJson(localUserInfo)
    }
    
    @JavascriptInterface
    fun mobEvent(json: String) {
        // Malformed JSON makes fromJson throw. Valid JSON that is not an object makes the safe
        // cast yield null, and then nothing is tracked. Expected input looks like
        // {"eventName":"<name>"}.
        @Suppress("UNCHECKED_CAST")
        val map = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(Map::class.java)
            .fromJson(json) as? Map<String, Any?>
        map?.let {
            // The event is looked up by the name the page sends. A non-string eventName fails the
            // cast, and a missing one passes null to the lookup.
            TrackTool.track(TrackEvent.getTrackEventByChineseName(it["eventName"] as String?))
        }
    }
    
    @JavascriptInterface  
    fun loginOut() {
        LocalUserManager.shared.logout()
    }
    
    @JavascriptInterface
    fun mobPageBegin(json: String) {
        @Suppress("UNCHECKED_CAST")
        val map = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(Map::class.java)
            .fromJson(json) as? Map<String, Any?>
        map?.let {
            // Same parsing as mobEvent, but this call marks the start of a tracked page.
            TrackTool.trackPageStart(TrackEvent.getTrackEventByChineseName(it["eventName"] as String?))
        }
    }
    
    @JavascriptInterface
    fun mobPageEnd(json: String) {
        @Suppress("UNCHECKED_CAST")
        val map = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(Map::class.java)
            .fromJson(json) as? Map<String, Any?>
        map?.let {
            // Marks the end of the page started by mobPageBegin with the same name.
            TrackTool.trackPageEnd(TrackEvent.getTrackEventByChineseName(it["eventName"] as String?))
        }
    }
    
    @JavascriptInterface
    fun openWebView(json: String) {
        @Suppress("UNCHECKED_CAST")
        val map = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(Map::class.java)
            .fromJson(json) as? Map<String, Any?>
        map?.let {
            // A missing type becomes an empty string. The title, url and params extras are passed
            // as they are and may be null.
            val type = it["type"] as String? ?: ""
            ARouter.getInstance()
                .build("/activity/ComposeWebview")
                .withString("title", it["title"] as String?)
                .withString("url", it["url"] as String?)
                .withString("type", type)
                .withString("params", it["params"] as String?)
                .navigation()
            print(it)
        }
    }
    
    @JavascriptInterface  
    fun changeOrientation(orientation: String) {
        viewModelScope.launch {
            // The fully qualified name picks the top-level function. A plain call would resolve to
            // this member method and call itself again.
            com.welrevan.wyt.aaakotlin.pages.components.changeOrientation(orientation)
        }
    }
    
    @JavascriptInterface
    fun routeToProductsDistributionList(json: String) {
        // The base URL is computed before parsing, so it is also used when the JSON has no
        // branchId.
        val routeToProductsDistributionListURL = getRouteUrl("/activity/searchproductsofdistributionlist")
        @Suppress("UNCHECKED_CAST")
        val map = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(Map::class.java)
            .fromJson(json) as? Map<String, Any?>
        // With {"branchId":"12"} the URL becomes base?branchId=12. A missing or empty branchId
        // keeps the bare base URL.
        val branchId = map?.get("branchId") as String?
        val urlNew = if (!branchId.isNullOrEmpty()) {
            "$routeToProductsDistributionListURL?branchId=$branchId"
        } else {
            routeToProductsDistributionListURL
        }
        // This requires currentActivity to be set, or the !! operator throws.
        JumpTool.jumpForItemUrl(urlNew, currentActivity!!)
    }
    
    @JavascriptInterface
    fun routeToMapDistribution(json: String) {
        // routeToPage gets a receiver lambda. The qualified top-level routeToMapDistribution(json)
        // returns a function, and that function is applied to the receiver. The same pattern is
        // used for the next two routes.
        routeToPage("/activity/custMapDistribution") { com.welrevan.wyt.aaakotlin.pages.components.routeToMapDistribution(json)(this) }
    }
    
    @JavascriptInterface
    fun routeToManagerYeji(json: String) {
        routeToPage("/activity/ManagerYeji") { com.welrevan.wyt.aaakotlin.pages.components.routeToManagerYeji(json)(this) }
    }
    
    @JavascriptInterface
    fun routeToManagerXiaShu(json: String) {
        routeToPage("/activity/ManagerXiaShu") { com.welrevan.wyt.aaakotlin.pages.components.routeToManagerXiaShu(json)(this) }
    }
    
    @JavascriptInterface
    fun onCall(json: String) {
        @Suppress("UNCHECKED_CAST")
        val map = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(Map::class.java)
            .fromJson(json) as? Map<String, Any?>
        val phone = map?.get("phone") as String?
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        intent.data = Uri.parse("tel:$phone")
        currentActivity?.startActivity(intent)
    }
    
    @JavascriptInterface
    fun markInformationRead(json: String) {
        viewModelScope.launch {
            MarkInformationReadJob(json).invoke()
        }
    }
    
    @JavascriptInterface
    fun routeToAllCust(json: String) {
        viewModelScope.launch {
            RouteToAllCustJob(json).invoke()
        }
    }
    
    @JavascriptInterface
    fun routeToOrderList(json: String) {
        viewModelScope.launch {
            com.welrevan.wyt.aaakotlin.pages.components.routeToOrderList(json)
        }
    }
    
    @JavascriptInterface
    fun routeToOrderDetail(json: String) {
        viewModelScope.launch {
            com.welrevan.wyt.aaakotlin.pages.components.routeToOrderDetail(json)
        }
    }
    
    @JavascriptInterface
    fun CustomerExportToEmail(json: String) {
        // The activity is checked before the export is started. The export function receives this
        // bridge so it can reach the same fields.
        if (currentActivity != null) {
            viewModelScope.launch {
                exportCustomerToEmail(this@JsInteraction, json)
            }
        }
    }
    
    @JavascriptInterface
    fun h5Finish(json: String) {
        viewModelScope.launch {
            viewModelScope.launch { 
                H5FinishJob(json, this@JsInteraction).invoke()
            }
        }
    }
    
    @JavascriptInterface
    fun CustomerChangeArea(json: String) {
        viewModelScope.launch {
            changeCustomerArea(this@JsInteraction, json)
        }
    }
    
    @JavascriptInterface
    fun routeToLicenseList(json: String) {
        viewModelScope.launch {
            com.welrevan.wyt.aaakotlin.pages.components.routeToLicenseList(json)
        }
    }
    
    @JavascriptInterface
    fun routeNative(json: String) {
        viewModelScope.launch {
            RouteNativeJob(json, this@JsInteraction).invoke()
        }
    }
    
    /**
     * Data holder for a url, a router path and params of any type.
     */
    data class NativeModel(
        val url: String?,
        val routerPath: String?,
        val params: Any?
    )
    
    @JavascriptInterface
    fun shareToMiniProgram(json: String) {
        viewModelScope.launch {
            // Sharing needs an Activity context for UMImage and the share utility, so the whole
            // call is skipped without one.
            if (currentActivity != null) {
                @Suppress("UNCHECKED_CAST")
                val map = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(Map::class.java)
                    .fromJson(json) as? Map<String, Any?>
                map?.let {
                    // A non-empty imageUrl builds the share image from that URL. Otherwise the app
                    // launcher icon is used.
                    val image = if (!(it["imageUrl"] as CharSequence?).isNullOrEmpty()) {
                        UMImage(currentActivity!!, it["imageUrl"] as String? ?: "")
                    } else {
                        UMImage(currentActivity!!, R.drawable.ic_launcher)
                    }
                    
                    // A missing miniPath becomes an empty string, and a missing title or appId
                    // falls back to the literals given here.
                    WXShareUtils.getInstance().shareWxMiniApp(
                        currentActivity!!,
                        image,
                        it["miniPath"] as String? ?: "",
                        it["title"] as String? ?: "示例小程序",
                        it["appId"] as String? ?: "gh_placeholder"
                    )
                }
            }
        }
    }
    
    @JavascriptInterface
    fun saveImageToAlbum(imageUrl: String) {
        viewModelScope.launch {
            // saveImageToAlbum, saveImage and downloadImage behave the same way. Each one ignores
            // an empty URL or a missing activity.
            if (currentActivity != null && imageUrl.isNotEmpty()) {
                downloadAndSaveImage(imageUrl)
            }
        }
    }
    
    @JavascriptInterface
    fun saveImage(imageUrl: String) {
        viewModelScope.launch {
            if (currentActivity != null && imageUrl.isNotEmpty()) {
                downloadAndSaveImage(imageUrl)
            }
        }
    }
    
    @JavascriptInterface
    fun downloadImage(imageUrl: String) {
        viewModelScope.launch {
            if (currentActivity != null && imageUrl.isNotEmpty()) {
                downloadAndSaveImage(imageUrl)
            }
        }
    }
    
    /**
     * Callers check currentActivity first. Glide.with(activity) ties the request to that
     * activity's lifecycle.
     */
    private fun downloadAndSaveImage(imageUrl: String) {
        try {
            // 使用 Glide 下载图片
            Glide.with(currentActivity!!)
                .asBitmap()
                .load(imageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Glide delivers the decoded bitmap asynchronously. Writing it to the
                        // gallery is handed to a job inside the coroutine.
                        viewModelScope.launch {
                            SaveImageToGalleryJob(this@JsInteraction, resource).invoke()
                        }
                    }
                    
                    // No reference to the bitmap is kept here, so there is nothing to release when
                    // the load is cleared.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                    
                    // Download and decode errors are reported here, not through the surrounding
                    // catch.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        ToastUtils.showShort("图片下载失败")
                    }
                })
        } catch (e: Exception) {
            // Only synchronous failures while setting up the request reach this handler, such as
            // Glide refusing a destroyed activity.
            ToastUtils.showShort("保存失败")
        }
    }
    
    @JavascriptInterface
    fun cpcnWeixinPay(json: String) {
        viewModelScope.launch {
            // The payment flow gets this bridge so it can use the shared activity and view.
            com.welrevan.wyt.aaakotlin.pages.components.cpcnWeixinPay(this@JsInteraction, json)
        }
    }
    
    @JavascriptInterface
    fun cpcnZhifubaoPay(json: String) {
        viewModelScope.launch {
            // The second payment entry uses a job object instead of a top-level function, and the
            // bridge is passed in the same way.
            CpcnZhifubaoPayJob(json, this@JsInteraction).invoke()
        }
    }
    
}
