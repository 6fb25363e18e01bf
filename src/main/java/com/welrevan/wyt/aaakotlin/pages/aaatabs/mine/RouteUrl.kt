package com.welrevan.wyt.aaakotlin.pages.aaatabs.mine

/**
 * 页面路径转成本应用的 scheme 地址，如 /activity/debug -> gongyingshang://activity/debug；
 * JumpTool.jumpForItemUrl 按这种地址打开页面
 */
fun getRouteUrl(path: String): String = "gongyingshang:/$path"
