package com.welrevan.wyt.aaakotlin.tools

import com.liulishuo.filedownloader.FileDownloader
import com.welrevan.b2b.platform.kit.util.Utils
import com.welrevan.wyt.im.push.PushManager
import com.welrevan.wyt.utils.LocationUtils

/**
 * Sets up the libraries that may only start once the user has agreed to the privacy policy: when the user
 * agrees (WelcomeActivity), and at each later start of the app (MainApplication).
 */
object LibsInitManager {

    fun initAll() {
        val app = Utils.getApp()
        FileDownloader.setup(app)
        PushManager.register(app)
        LocationUtils.getInstance().init(app)
    }
}
