/*
 * Works out the cache size shown on a business settings screen and clears the app's caches when
 * asked. `cacheSizeText` is Compose state, so the UI redraws when it changes. It is filled once in
 * `init` from `getCacheSize` and set back to empty by `clearCache`. The size adds Fresco's main
 * disk cache to the version cache. If that sum is zero, the text is still a minimum value whenever
 * certain other stored data is present.
 */
package com.welrevan.wyt.aaakotlin.pages.business.setting

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.facebook.drawee.backends.pipeline.Fresco
import com.welrevan.b2b.platform.kit.util.SPUtils
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.MainApplication
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.cgi.data.GoToVisitResult
import com.welrevan.wyt.cgi.data.WorkSummaryWholeResult
import com.welrevan.wyt.cgi.data.source.AccountRepository
import com.welrevan.wyt.utils.AreaUtils
import com.welrevan.wyt.utils.CacheUtils
import com.welrevan.wyt.utils.OpenAccountUtils
import com.welrevan.wyt.utils.WeekPlanCgiUtils
import com.welrevan.wyt.version.VersionAndStartPageUtils

class BusinessSettingViewModel : BaseViewModel() {
    var cacheSizeText by mutableStateOf("")

    init {
        cacheSizeText = getCacheSize()
    }

    private fun getCacheSize(): String {
        // Byte total of both caches; the later divisions turn it into megabytes.
        val ret = Fresco.getImagePipelineFactory().mainFileCache.size +
                VersionAndStartPageUtils.getVersionCache(MainApplication.getInstance())
        // Example: ret = 3,670,016 bytes is 3.5 MB, Math.round gives 4, and toFloat makes the text
        // "4.0MB", so positive results always carry a decimal point.
        return if (ret > 0) {
            //最早fresco下载的缓存图片
            var size = Math.round(ret / 1024f / 1024f).toFloat()
            //这里全程以MB为单位  可根据需求转成KB、GB等单位
            if (size < 0.01f) {
                // For example, a cache under 0.5 MB that rounds to 0 is shown as "0.01MB".
                size = 0.01f
            }
            "$size" + "MB"
        } else {
            // Reached only when both caches are zero bytes. If any listed stored item exists, the
            // text is still "0.01MB"; if none exists, it is empty.
            if (OpenAccountUtils.getFromStorage() != null || AreaUtils.getAreaFirstLevelData(1) != null || AreaUtils.getAreaFirstLevelData(2) != null || WeekPlanCgiUtils.hasWeekPlanCache() || GoToVisitResult.getHistoryData() != null || WorkSummaryWholeResult.getHistoryData() != null) {
                "0.01MB"
            } else {
                ""
            }
        }
    }

    /**
     * Clears the Fresco, version, camera-visit page, account-opening, history and area caches. It
     * then wipes the saved email for the current account and resets the displayed size.
     */
    fun clearCache() {
        Fresco.getImagePipeline().clearCaches()
        Fresco.getImagePipeline().clearDiskCaches()
        Fresco.getImagePipeline().clearMemoryCaches()
        VersionAndStartPageUtils.clearVersionCache(MainApplication.getInstance())
        VersionAndStartPageUtils.clearCameraVisitPageCache()
        OpenAccountUtils.clear()
        CacheUtils.clearHistoryCache()
        AreaUtils.clearCache()
        // The key combines the current login name with a fixed suffix. Any exception here is only
        // printed, so the toast and the text reset below still run.
        try {
            SPUtils.getInstance().put(
                AccountRepository.getInstance().currentAccount.loginName
                        + "sp_custbill_email_key", ""
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ToastUtils.showShort("清除成功")
        // The text is set straight to empty instead of being recomputed with `getCacheSize`.
        cacheSizeText = ""
    }
}
