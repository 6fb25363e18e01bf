/*
 * Reports usage events. track(TrackEvent) sends the constant's id to Umeng and also, in a
 * coroutine, to networking.track. The map overload sends only to Umeng. trackPageStart and
 * trackPageEnd are meant to be called in pairs with the same constant.
 */
package com.welrevan.wyt.aaakotlin.tools

import com.umeng.analytics.MobclickAgent
import com.welrevan.wyt.MainApplication
import com.welrevan.wyt.aaakotlin.api.Apis
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

object TrackTool {
    /**
     * Taken from MainApplication.getInstance() once, when the object is first used.
     */
    private val context = MainApplication.getInstance()

    @JvmStatic
    fun track(key: TrackEvent?) {
        key ?: return
        MobclickAgent.onEvent(context, key.value)
        // The request runs in a launched coroutine, so track returns before it completes.
        MainScope().launch {
            networking.track(Apis.TrackParams(key.value))
        }
    }

    /**
     * A Umeng event with parameters, e.g. track("金钢区") { it["title"] = title }.
     */
    @JvmStatic
    fun track(key: String, params: (MutableMap<String, String>) -> Unit) {
        // Starts from a fresh map each call; if the callback adds nothing, Umeng receives an empty
        // map.
        val map = HashMap<String, String>()
        params(map)
        MobclickAgent.onEvent(context, key, map)
    }

    @JvmStatic
    fun trackOpenEveryDay() {
        LocalUserManager.shared.userInfo
    }

    @JvmStatic
    fun trackPageStart(key: TrackEvent?) {
        // A null key returns without calling Umeng.
        key ?: return
        MobclickAgent.onPageStart(key.value)
    }

    @JvmStatic
    fun trackPageEnd(key: TrackEvent?) {
        key ?: return
        MobclickAgent.onPageEnd(key.value)
    }
}
