/*
 * Base activity for Compose screens: after the parent setup it optionally fills ARouter-annotated
 * fields of the subclass, then shows the subclass's ComposeContent as the window content.
 */
package com.welrevan.wyt.aaakotlin.base

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Activity无状态页面
 */
abstract class BaseComposableActivity(
    private val isInject: Boolean = true
) : BaseComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before setContent so that ComposeContent already sees the injected values
        // on its first composition.
        if (isInject) ARouter.getInstance().inject(this)
        setContent { ComposeContent() }
    }

    @Composable
    abstract fun ComposeContent()

}
