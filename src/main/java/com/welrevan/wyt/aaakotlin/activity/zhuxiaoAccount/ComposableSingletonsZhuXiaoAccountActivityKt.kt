/*
 * Keeps the cancellation button's label as one shared composable lambda, held by a single object.
 */
package com.welrevan.wyt.aaakotlin.activity.zhuxiaoAccount

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsZhuXiaoAccountActivityKt {
    // Label content of the account cancellation button
    internal val cancelButtonText: @Composable RowScope.() -> Unit = {
        Text("注销账号")
    }
}
