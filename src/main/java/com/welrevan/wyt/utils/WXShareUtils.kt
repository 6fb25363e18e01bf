/*
 * Shares a ShareObject through WeChat, sending mini-program shares with an image, path, title and
 * app id, and every other share as a web link.
 */
package com.welrevan.wyt.utils

import android.app.Activity

import com.blankj.utilcode.util.ActivityUtils
import com.umeng.socialize.media.UMImage
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.ShareObject

/**
 * The default context is the top activity at the moment of each call made without one.
 */
fun WXShareUtils.shareObject(shareObject: ShareObject, context: Activity = ActivityUtils.getTopActivity()) {
    if (shareObject.isMiniProgram()) {
        shareWxMiniApp(context,
                if (shareObject.shareImage.isNullOrEmpty()) UMImage(context, R.drawable.ic_launcher)
                else UMImage(context, shareObject.shareImage), shareObject.miniPath,
                shareObject.shareTitle, shareObject.appId)
    } else {
        shareWXLink(context, shareObject.shareImage, shareObject.shareUrl, shareObject.shareTitle, shareObject.shareContent)
    }
}
