/*
 * Redirects each intercepted ARouter navigation to /activity/KTTest and interrupts the original
 * route.
 */
package com.welrevan.wyt.aaakotlin.tools

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter

class ARouterPrivacyInterceptor : IInterceptor {
    override fun init(context: Context) {
        // 拦截器的初始完成后，此方法将被执行
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        // 不放行原路由，直接跳转到测试页面
        ARouter.getInstance().build("/activity/KTTest").greenChannel().navigation()
        callback.onInterrupt(null)
    }
}
