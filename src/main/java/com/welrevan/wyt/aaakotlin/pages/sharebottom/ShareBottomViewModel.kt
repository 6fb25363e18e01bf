/*
 * Sends a share model to one action chosen by platform: a WeChat mini-program card, a WeChat
 * Moments link, or copying the share URL. Any other platform does nothing. shareContentType must
 * be set before share is called, because the miniAppId getter reads it at call time to pick
 * between two mini-program ids.
 */
package com.welrevan.wyt.aaakotlin.pages.sharebottom

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.ShareObject
import com.welrevan.wyt.aaakotlin.data.SharePlatform
import com.welrevan.wyt.utils.Utils
import com.welrevan.wyt.utils.WXShareUtils

class ShareBottomViewModel : ViewModel() {
    // 决定调用哪个小程序
    var shareContentType = 0   //  预设0
    fun share(platform: SharePlatform, model: ShareObject?, context: Activity?) {

        // Without a model, no platform branch runs.
        model ?: return

        when (platform) {
            SharePlatform.WechatMini->{
                val picUrl = model.shareImage
                // A null or empty image URL falls back to the launcher icon, so the card always
                // has a thumbnail.
                val umImage = if (picUrl.isNullOrEmpty()){
                    UMImage(context, R.drawable.ic_launcher)
                }else{
                    UMImage(context, model.shareImage)
                }
                WXShareUtils.getInstance().shareWxMiniApp(context, umImage,
                    model.miniPath,model.shareTitle,miniAppId)
            }
            SharePlatform.WechatTimeLine->{
                // The image URL is passed unchanged, with no fallback.
                WXShareUtils.getInstance().shareWXLink(context, model.shareImage,
                    model.shareUrl, model.shareTitle,
                    model.shareContent, SHARE_MEDIA.WEIXIN_CIRCLE
                )
            }
            SharePlatform.CopyLink->{
                // A null URL still copies an empty string.
                Utils.copyStr(model.shareUrl ?: "")
            }
            else -> {}
        }

    }

    /**
     * 0 selects the first id, and any other value, such as 1, selects the second.
     */
    private val miniAppId: String
        get() = if (shareContentType == 0) "<MINI_APP_ID_A>" else "<MINI_APP_ID_B>"
}
