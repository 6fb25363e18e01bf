/*
 * Runs WeChat sign-in in two steps. sendAuthRequest asks the UMeng share SDK for the user's WeChat
 * profile, turns the returned string map into a WechatAuthInfoModel and hands it to a callback.
 * wechatLogin sends a unionid and openid to the backend and routes the response. Both steps run a
 * BaseActivity's loading animator while waiting. Non-empty WeChat nicknames are cached in SPUtils
 * under the unionid.
 */
package com.welrevan.wyt.aaakotlin.tools

import android.app.Activity
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.welrevan.b2b.platform.kit.util.SPUtils
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.MainApplication
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.UserInfoModel
import com.welrevan.wyt.aaakotlin.data.WechatAuthInfoModel
import com.welrevan.wyt.activity.base.BaseActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object AuthLoginTool {

    private val appId = "YOUR_WECHAT_APP_ID"

    /**
     * Created once, on first use, from the application instance; in this object it serves only the
     * install check.
     */
    val api: UMShareAPI by lazy {
        UMShareAPI.get(MainApplication.getInstance())
    }

    /**
     * Calls success only when WeChat is installed, the SDK completes for WEIXIN and the result has
     * a non-empty unionid; every other outcome ends without calling it.
     */
    fun sendAuthRequest(activity: Activity, success: (WechatAuthInfoModel) -> Unit) {
        if (!api.isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.showLong("您还未安装微信客户端！")
            return
        }
        if (activity is BaseActivity) {
            activity.startAnimator()
        }
        UMShareAPI.get(MainApplication.getInstance()).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA?) { }

            override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>) {
                if (activity is BaseActivity) {
                    activity.stopAnimator()
                }
                if (platform == SHARE_MEDIA.WEIXIN) {
                    // Built on each callback; KotlinJsonAdapterFactory lets Moshi fill the Kotlin
                    // model by reflection, and fromJsonValue matches the map's keys to its
                    // properties.
                    val adapter = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                        .adapter(WechatAuthInfoModel::class.java)
                    data.let {
                        val model = adapter.fromJsonValue(it)
                        // Covers both a null model and a missing or empty unionid, which show a
                        // failure toast.
                        if (model?.unionid.isNullOrEmpty()) {
                            ToastUtils.showLong("授权失败")
                        } else {
                            model?.name?.let { name ->
                                if (name.isNotEmpty()) {
                                    SPUtils.getInstance().put(model.unionid, name)
                                }
                            }
                            // The non-null assertion holds because this branch is reached only
                            // with a non-null model.
                            success(model!!)
                        }
                    }
                }
            }

            // Error and cancel only stop the animator: no toast, and success is not called.
            override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
                if (activity is BaseActivity) {
                    activity.stopAnimator()
                }
            }

            override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                if (activity is BaseActivity) {
                    activity.stopAnimator()
                }
            }
        })
    }

    fun registerToWx() {
    }

    /**
     * completion sees response.data first, even on failure; returning true skips the default
     * handling, and the default lambda returns false. nickName is not sent to the server, only
     * passed on to handlerResponse.
     */
    fun wechatLogin(context: Activity, unionId: String, openId: String?, nickName: String?, supAccountId: String?, completion: (userInfo: UserInfoModel?) -> Boolean = { false }) {
        MainScope().launch {
            (context as? BaseActivity)?.startAnimator()
            val response = networking.wechatLogin(unionId, openId, supAccountId)
            (context as? BaseActivity)?.stopAnimator()
            if (completion(response.data)) {
                return@launch
            }
            // A successful response with null data does nothing more; a failed one toasts msg, or
            // an empty string when msg is null.
            if (response.isSuccess()) {
                response.data?.let {
                    LoginTool.handlerResponse(context, it, null, unionId, openId, nickName, supAccountId)
                }
            } else {
                ToastUtils.showLong(response.msg ?: "")
            }
        }
    }
}
