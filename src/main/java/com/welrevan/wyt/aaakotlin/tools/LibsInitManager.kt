package com.welrevan.wyt.aaakotlin.tools

import com.liulishuo.filedownloader.FileDownloader
import com.welrevan.b2b.platform.kit.util.Utils
import com.welrevan.wyt.im.push.PushManager

/**
 * Sets up the libraries that may only start once the user has agreed to the privacy policy.
 */
object LibsInitManager {

    fun initAll() {
        val app = Utils.getApp()
        FileDownloader.setup(app)
        PushManager.register(app)
    }
}
