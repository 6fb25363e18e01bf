package com.welrevan.wyt.aaakotlin.tools

import android.content.Context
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
import com.welrevan.wyt.MainApplication
import com.welrevan.wyt.aaakotlin.pages.UniversalPageType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Null when the composition's context is not itself an AppCompatActivity; a wrapped context is not
 * unwrapped by this cast.
 */
val currentActivity: AppCompatActivity?
    @Composable
    get() = LocalContext.current as? AppCompatActivity


@get:Composable
val screenWith get() = LocalConfiguration.current.screenWidthDp

@get:Composable
val screenHeight get() = LocalConfiguration.current.screenHeightDp

/**
 * The status-bar height comes back in pixels and is converted to dp so it can be used directly as
 * Dp padding.
 */
@get:Composable
val safeAreaTop get() = ConvertUtils.px2dp(ImmersionBar.getStatusBarHeight(LocalContext.current)).dp

@get:Composable
val safeAreaBottom get() = ConvertUtils.px2dp(ImmersionBar.getNavigationBarHeight(LocalContext.current)).dp


/**
 * The sleep runs on an IO thread, so the caller's thread is not blocked. Cancelling the coroutine
 * does not interrupt the sleep already under way.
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
    config: (Postcard) -> Unit = {}
) {
    // config runs before navigation, so extras and flags it sets on the postcard reach the target.
    val postcard = ARouter.getInstance().build(page)
    config(postcard)
    // A callback object is built only if at least one handler is given; otherwise null is passed.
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

fun routeToUniversal(pageType: UniversalPageType, config: (Postcard) -> Unit = {}) {
    val postcard = ARouter.getInstance().build("/activity/Universal")
    // pageId is set before config, so config may overwrite it with another withInt on the same
    // key.
    postcard.withInt("pageId", pageType.pageId)
    config(postcard)
    postcard.navigation()
}

/**
 * Fires one vibration of millis milliseconds at the default amplitude; VibrationEffect needs API
 * 26.
 */
fun mada(millis: Long = 50) {
    MainScope().launch {
        val vibrator = MainApplication.getInstance().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
