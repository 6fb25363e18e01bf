/*
 * Holds one shared composable lambda that draws the chosen or unchosen cart image from the Boolean
 * it gets.
 */
package com.welrevan.wyt.aaakotlin.activity.bumenchoose

import androidx.compose.runtime.Composable
import com.zalrelin.components.extension.compose.Image
import com.welrevan.wyt.R

/**
 * 缓存@Composable 营造@Composable 低级 在外面 确保函数调用唯一
 */
internal val selectionIcon: @Composable (Boolean) -> Unit = { selected: Boolean ->
    if (selected) {
        Image(resId = R.drawable.cart_chosen)
    } else {
        Image(resId = R.drawable.cart_un_chosen)
    }
}
