/*
 * Holds a reusable login text lambda and a screen lambda. The screen ignores its padding argument
 * and shows a Button with an empty click handler, using that text as its content.
 */
package com.welrevan.wyt.aaakotlin.activity.test

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsTestActivityKt {
  internal val loginText: @Composable RowScope.() -> Unit = {
      Text(
        text = "卫星登录",
      )
    }

  internal val loginButtonScreen: @Composable (PaddingValues) -> Unit = {
      Button(
        onClick = {
        },
        content = ComposableSingletonsTestActivityKt.loginText,
      )
    }
}
