/*
 * Lists the share targets offered to the user, each pairing a display label with an icon drawable.
 */
package com.welrevan.wyt.aaakotlin.data

import androidx.annotation.DrawableRes
import com.welrevan.wyt.R

/**
 * @desc 分享平台
 */
enum class SharePlatform(val title: String, @DrawableRes val icon: Int) {

    WechatMini("微信好友",  R.drawable.ic_share_wx),

    WechatTimeLine("微信朋友圈", R.drawable.ic_share_pyq),

    CopyLink( "复制链接", R.drawable.fzlj)
}
