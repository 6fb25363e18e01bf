/*
 * Backs a settings screen with three Compose-observable values: whether WeChat Work is bound, the
 * bound name, and the cache size text. commonInit copies the first two from the current account in
 * AccountRepository. The bind and unbind calls update that account record and the screen state
 * only when the network result succeeds. fetchCacheSize and clearCache read and wipe the same
 * image and version caches, along with other locally stored data.
 */
package com.welrevan.wyt.aaakotlin.pages.newsetting

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.facebook.drawee.backends.pipeline.Fresco
import com.welrevan.b2b.platform.kit.util.SPUtils
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.MainApplication
import com.welrevan.wyt.aaakotlin.api.getToastMsg
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.tools.AuthLoginTool
import com.welrevan.wyt.cgi.data.GoToVisitResult
import com.welrevan.wyt.cgi.data.WorkSummaryWholeResult
import com.welrevan.wyt.cgi.data.source.AccountRepository
import com.welrevan.wyt.utils.AreaUtils
import com.welrevan.wyt.utils.CacheUtils
import com.welrevan.wyt.utils.OpenAccountUtils
import com.welrevan.wyt.utils.WeekPlanCgiUtils
import com.welrevan.wyt.version.VersionAndStartPageUtils
import java.io.File
import kotlinx.coroutines.launch

class SettingNewViewModel : BaseViewModel() {
    //企微是否已绑定
    var isBindingWechat  by mutableStateOf(false)

    //企微名字
    var bindingWechatName  by mutableStateOf("")

    //缓存大小
    var cacheSize  by mutableStateOf("")


    /**
     * A binding flag of 1 means bound, and any other value means unbound. A nickname such as "abc"
     * becomes "(abc)", while a null or empty nickname gives "".
     */
    fun commonInit(){
        val mCurrentAccount = AccountRepository.getInstance().mCurrentAccount
        isBindingWechat =  mCurrentAccount.weChatBindingFlag == 1
        bindingWechatName = mCurrentAccount.weChatNickName.takeIf { !it.isNullOrEmpty() }?.let {
            "($it)"
        }?: ""
        // The size is computed synchronously on the calling thread.
        cacheSize=fetchCacheSize()
    }


    //解绑
    fun unbindingWechat(){
        viewModelScope.launch {
            // The state goes to loading before the request and back to ok afterwards, whatever the
            // result. The toast text always comes from getToastMsg.
            setRequestState(RequestState.loading)
            // "0" asks for unbinding, so the three other arguments are null.
            val r=networking.wechatBindOrUnbindAccount("0", null, null, null)
            setRequestState(RequestState.ok)
            if (r.isSuccess) {
                // The account record is updated too, so a later commonInit also reads the unbound
                // state.
                AccountRepository.getInstance().mCurrentAccount.weChatBindingFlag = 0
                AccountRepository.getInstance().mCurrentAccount.weChatNickName = ""
                bindingWechatName=""
                isBindingWechat=false
            }
            ToastUtils.showShort(getToastMsg(r))
        }
    }



    //绑定回调
    fun bindingWechat(activity: SettingNewActivity){
        // The request runs only inside the auth callback, where it holds the returned unionid,
        // openid and name.
        AuthLoginTool.sendAuthRequest(activity){
            viewModelScope.launch {
                setRequestState(RequestState.loading)
                val showName = if (!it.name.isNullOrEmpty()) {
                    it.name
                } else {
                    // When the auth name is null or empty, the display name falls back to the
                    // string stored in SPUtils under the unionid key.
                    SPUtils.getInstance().getString(it.unionid)
                }
                // "1" asks for binding.
                val r=networking.wechatBindOrUnbindAccount("1", it.unionid, it.openid, showName)

                setRequestState(RequestState.ok)
                if (r.isSuccess) {
                    AccountRepository.getInstance().mCurrentAccount.weChatBindingFlag = 1
                    AccountRepository.getInstance().mCurrentAccount.weChatNickName = showName
                    isBindingWechat =  true
                    // The account keeps the bare name, while the screen shows it in parentheses,
                    // matching commonInit.
                    bindingWechatName = "($showName)"
                }
                ToastUtils.showShort(getToastMsg(r))
            }
        }
    }



    fun fetchCacheSize() :String{
        // The sum, in bytes, of the Fresco main disk cache and the version cache.
        val cacheSize = Fresco.getImagePipelineFactory().mainFileCache.size + VersionAndStartPageUtils.getVersionCache(MainApplication.getInstance())
        var size = ""
        if (cacheSize > 0) {
            // Megabytes rounded to the nearest whole, plus the version cache; for example, 3,145,728 bytes gives "3.0MB".
            // Zero or less falls to the branch below.
            var value = Math.round(cacheSize / 1024f / 1024f).toFloat()
            // Whole-megabyte rounding turns anything under 0.5MB into 0, which is raised here:
            // 300,000 bytes gives 0.286, rounds to 0, and shows "0.01MB". 1,500,000 bytes gives
            // 1.43 and shows "1.0MB".
            if (value < 0.01f) {
                value = 0.01f
            }
            size = value.toString() + "MB"
        } else {
            // 没有文件缓存时，若仍有本地缓存数据则显示最小值
            if (OpenAccountUtils.getFromStorage() != null || AreaUtils.getAreaFirstLevelData(1) != null || AreaUtils.getAreaFirstLevelData(2) != null) {
                size = "0.01MB"
            }
            // Both checks set the same text. If neither finds data, "" is returned.
            if (WeekPlanCgiUtils.hasWeekPlanCache() || GoToVisitResult.getHistoryData() != null || WorkSummaryWholeResult.getHistoryData() != null) {
                size = "0.01MB"
            }
        }
        return size
    }

    fun clearCache(){
        // Removes the "coil" folder under the app cache directory, along with its contents.
        val cache = File(MainApplication.getInstance().cacheDir, "coil")
        cache.length()
        cache.deleteRecursively()
        val imagePipeline = Fresco.getImagePipeline() // 清除图片缓存
        imagePipeline.clearCaches()
        imagePipeline.clearDiskCaches()
        imagePipeline.clearMemoryCaches()
        VersionAndStartPageUtils.clearVersionCache(MainApplication.getInstance()) // 清空版本升级的文件
        VersionAndStartPageUtils.clearCameraVisitPageCache()
        OpenAccountUtils.clear()
        CacheUtils.clearHistoryCache()
        AreaUtils.clearCache()

        // The key joins the login name with "sp_custbill_email_key". Any exception is printed and
        // ignored, so the toast and reset below still run.
        try { // 清除Email
            SPUtils.getInstance()
                .put("" + AccountRepository.getInstance().currentAccount.loginName + "sp_custbill_email_key", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ToastUtils.showShort("清除成功")
        // The text is blanked rather than recomputed.
        cacheSize = ""
    }

}
