/*
 * Collects app-wide helpers for formatting text and distances, building cart items from
 * merchandise, and navigating with ARouter. It also holds Compose accessors for screen size and
 * system-bar insets, plus small coroutine utilities. Several helpers read global state through
 * MainApplication.getInstance(), such as resources, the current activity and system services, so
 * they need the application to be created first. freezeAndAction relies on one file-level flag
 * that every caller shares.
 */
package com.welrevan.wyt.aaakotlin.tools

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import com.zalrelin.components.extension.queryItems
import com.zalrelin.components.extension.toString
import com.welrevan.wyt.MainApplication
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.cgi.data.CartItem
import com.welrevan.wyt.cgi.data.CheckNewCart
import com.welrevan.wyt.cgi.data.MerchandiseModel
import com.welrevan.wyt.cgi.data.source.CustomerRepository
import java.math.BigDecimal
import java.util.Date
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.gyf.immersionbar.ImmersionBar
import com.welrevan.wyt.aaakotlin.pages.UniversalPageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

object Tools {

    /**
     * 获取团队名单
     */
    @JvmStatic
    fun getTeamsNames(list: MutableList<TeamModel>): List<String> {
        // Gives one name per team, in list order, with duplicates kept; an empty list gives an
        // empty list.
        return list.map { it.supplierName }
    }

    /**
     * 按指定格式将日期转为字符串
     */
    @JvmStatic
    fun toStringWith(date: Date, format: String = "yyyy-MM"): String {
        // Delegates to the imported Date.toString(format) extension; the default pattern keeps
        // only year and month.
        return date.toString(format)
    }

    @JvmStatic
    fun getMarketPkg(): String {
        return ""
    }


    /**
     * 格式化距离，大于1公里，使用公里，否则使用米
     */
    fun formatDistance(distance: String): String {
        // The input is treated as kilometres. "2.35" returns the original text plus 公里, without
        // reformatting. "0.4567" becomes 456.7 m and is truncated to "456米". Text that does not
        // parse gives "未知".
        val d = distance.toDoubleOrNull()
        if (d != null) {
            return if (d >= 1) {
                distance + "公里"
            } else {
                ((d * 1000).toInt()).toString() + "米"
            }
        } else {
            return "未知"
        }
    }

    /**
     * 获取柔性容器
     */
    fun getVSpacer(context: Context, height: Int): View {
        val space = Space(context)
        // The constructor's -1/-2 are MATCH_PARENT/WRAP_CONTENT, and the height is then replaced
        // by the given value in pixels. These params only take effect inside a LinearLayout
        // parent.
        val params = LinearLayout.LayoutParams(-1, -2)
        params.width = LinearLayout.LayoutParams.MATCH_PARENT
        params.height = height
        space.layoutParams = params
        return space
    }

    fun getQueryValue(source: String?, key: String): String? {
        // Returns null both when source is null and when the key is absent.
        return source?.queryItems()?.get(key)
    }

    /**
     * 富文本，用于点击事件
     */
    @JvmStatic
    fun generatorClickSpannable(
        fullText: String,
        startClick: Int,
        length: Int,
        onClick: () -> Unit,
    ): SpannableString {
        val string = SpannableString(fullText)
        // The span covers the range [startClick, startClick + length). For example, with start 2
        // and length 4 it covers indices 2 to 5. A range outside fullText makes setSpan throw. The
        // hosting TextView needs a movement method such as LinkMovementMethod before the click
        // fires.
        string.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    // The super call runs first so that the underline and orange colour set below
                    // override the default link styling.
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = Color.parseColor("#FF6F21")
                }
            },
            startClick,
            length + startClick,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return string
    }

    /**
     * 富文本，用于左侧图标
     */
    @JvmStatic
    fun generatorLeftImageSpannable(title: String, image: Int, imageTopSpace : Int = 6): SpannableString {
        // There are two leading spaces. The first character is replaced by the icon span at [0,1),
        // and the second separates the icon from the title.
        val string = SpannableString("  $title")
        val drawable: Drawable = MainApplication.getInstance().getResources().getDrawable(image, null)
        // The drawable is drawn into a rect that runs from imageTopSpace down to its intrinsic
        // height, so it renders imageTopSpace pixels shorter. For example, a 40 px icon with the
        // default 6 is drawn 34 px tall.
        drawable.setBounds(0, imageTopSpace, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
        string.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return string
    }



    @JvmStatic
    fun buildCartItemWith(item: MerchandiseModel, branchId: String?, custId: String?, custName: String?): CartItem{
        // The cart@ label lets the nested CheckNewCart block read this CartItem's resolved
        // custName.
        val cartItem = CartItem().apply cart@{
            merchandise = item
            this.branchId = branchId
            this.custId = custId
            // The given name wins. Otherwise the current customer's name is used, else an empty
            // string.
            this.custName = custName ?: CustomerRepository.getInstance().getCurrentCustomer()?.custName ?: ""
            isDecimal = item.isDecimal
            isUnpick = item.isUnpick
            bigPackageQuantity = item.bigPackageQuantity
            midPackageQuantity = item.midPackageQuantity
            // Stock is parsed only when it is a String, and any other type or null gives 0.0. A
            // non-numeric string throws NumberFormatException.
            storageNumber =  (item.storageNumber as? String)?.toDouble() ?: 0.0
            packageUnit = item.packageUnit
            // The edited price takes precedence over the member price, and "0" is used when both
            // are null. A non-numeric string makes BigDecimal throw.
            price = BigDecimal(item.editPrice ?: item.memberPrice ?: "0")
            approvalNumber = item.approvalNumber ?: ""
            nearValidityDate  = item.nearValidityDate ?: ""
            farValidityDate =  item.farValidityDate ?: ""
            checkNewCart = CheckNewCart().apply {
                this.custName = this@cart.custName
                prodId = item.prodId
                prodNo = item.prodNo
                editPriceLimit = item.editPriceLimit
                editPriceTip = item.editPriceTip
                prodImage = item.cartProImage
                manufacturer = item.manufacturer
                prodName = item.prodName
                retailPrice = BigDecimal(item.retailPrice ?: "0")
                prodSpecification = item.prodSpecification
                // A limit-sale message takes precedence over the stock check. When there is no
                // message and stock is 0 or less, the item is disabled with "无货". Otherwise enable
                // and positive keep CheckNewCart's defaults.
                if (!com.welrevan.wyt.utils.TextUtils.isEmpty(item.limitSaleMessage)){
                    enable = false
                    positive = item.limitSaleMessage
                }else if (((item.storageNumber as? String)?.toDouble() ?: 0.0) <= 0){
                    enable = false
                    positive = "无货"
                }
            }
            this.merchandiseActivityInfo = item.merchandiseActivityInfo
            this.buyGiveActivityInfo = item.buyGiveActivityInfo
        }
        return cartItem
    }

    /** As above for the customer's current name, into the warehouse of the given store type. */
    @JvmStatic
    fun buildCartItemWith(item: MerchandiseModel, branchId: String?, storeType: Int, custId: String?): CartItem =
        buildCartItemWith(item, branchId, custId, null).apply { this.storeType = storeType }

}


/**
 * Gives null when the composition's context is not itself an AppCompatActivity, for example a
 * wrapping context.
 */
val currentActivity: AppCompatActivity?
    @Composable
    get() = LocalContext.current as? AppCompatActivity


/**
 * 最上面的页面（MainApplication 按页面生命周期记录）；不是 AppCompatActivity 或没有页面时为 null
 */
fun getCurrentActivity(): AppCompatActivity? =
    MainApplication.getInstance().getCurrentActivity() as? AppCompatActivity

@get:Composable
val screenWith get() = LocalConfiguration.current.screenWidthDp

@get:Composable
val screenHeight get() = LocalConfiguration.current.screenHeightDp

/**
 * The status-bar height is converted from px to dp and then to a Dp value for Compose padding.
 */
@get:Composable
val safeAreaTop get() = ConvertUtils.px2dp(ImmersionBar.getStatusBarHeight(LocalContext.current).toFloat()).dp

@get:Composable
val safeAreaBottom get() = ConvertUtils.px2dp(ImmersionBar.getNavigationBarHeight(LocalContext.current).toFloat()).dp


/**
 * Unlike delay, this occupies an IO thread with Thread.sleep for the whole duration, and
 * cancellation is not observed until the sleep ends.
 */
suspend fun localDelay(millis: Long) {
    withContext(Dispatchers.IO) {
        Thread.sleep(millis)
    }
}

fun routeToPage(
    page: String,
    context: Context? = null,
    onFindTarget: ((Postcard) -> Unit)? = null,
    onNotFindTarget: ((Postcard) -> Unit)? = null,
    onRouteCompleted: ((Postcard) -> Unit)? = null,
    onRouteIntercepted: ((Postcard) -> Unit)? = null,
    config: Postcard.() -> Unit = {}
) {
    val postcard = ARouter.getInstance().build(page)
    config(postcard)
    // A callback is built only when at least one handler is given; otherwise null is passed. The
    // config block runs before navigation so its extras are included.
    postcard.navigation(context, if (onFindTarget == null && onNotFindTarget == null && onRouteCompleted == null && onRouteIntercepted == null) null else object : NavigationCallback {
        override fun onFound(postcard: Postcard) {
            onFindTarget?.invoke(postcard)
        }

        override fun onLost(postcard: Postcard) {
            onNotFindTarget?.invoke(postcard)
        }

        override fun onArrival(postcard: Postcard) {
            onRouteCompleted?.invoke(postcard)
        }

        override fun onInterrupt(postcard: Postcard) {
            onRouteIntercepted?.invoke(postcard)
        }

    })
}

fun routeToUniversal(pageType: UniversalPageType, config: Postcard.() -> Unit = {}) {
    val postcard = ARouter.getInstance().build("/activity/Universal")
    // pageId is set before config runs, so config can overwrite it.
    postcard.withInt("pageId", pageType.pageId)
    config(postcard)
    postcard.navigation()
}

fun mada(millis: Long = 50) {
    // Each call starts a fresh MainScope that is never cancelled. The duration is in milliseconds
    // at the default amplitude.
    MainScope().launch {
        val vibrator = MainApplication.getInstance().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}

/**
 * 用 H5 页打开这个地址
 */
fun String.startWeb() {
    routeToPage("/activity/ComposeWebview") {
        withString("url", this@startWeb)
    }
}

/**
 * There is one flag for the whole process, so a running action blocks every caller of
 * freezeAndAction, not just one button.
 */
private var actionFrozen = false

/**
 * 防连点：在 context 上执行 action，执行中和执行后 500ms 内的再次调用被忽略
 */
suspend fun freezeAndAction(context: CoroutineContext, action: suspend CoroutineScope.() -> Unit) {
    if (actionFrozen) return
    actionFrozen = true
    try {
        // If the action throws or is cancelled, finally clears the flag at once and skips the 500
        // ms hold.
        withContext(context, action)
        delay(500)
    } finally {
        actionFrozen = false
    }
}

/** The screen's width in dp. */
fun getScreenWith(): Int {
    val metrics = MainApplication.getInstance().resources.displayMetrics
    // Pixels are divided by density and truncated; for example, 1080 px at density 2.75 gives 392.
    // Unlike screenWith, this is not composable and reads the application's resources.
    return (metrics.widthPixels / metrics.density).toInt()
}

/** The screen's height in dp. */
fun getScreenHeight(): Int {
    val metrics = MainApplication.getInstance().resources.displayMetrics
    return (metrics.heightPixels / metrics.density).toInt()
}
