/*
 * Builds a standard top bar on FantasyNavigationBar: a back image on the left, the title text in
 * the middle, and the caller's optional content on the right. Clicking the back image calls
 * backAction when one is passed, otherwise the activity captured during composition.
 */
package com.welrevan.wyt.aaakotlin.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyNavigationBar
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.aaakotlin.tools.screenWith

/**
 * If only title is passed, back finishes the activity and the right slot stays empty, because the
 * right lambda always forwards to rightView and does nothing when it is null.
 */
@Composable
fun FantasyNormalNavigationBar(
    backAction: (() -> Unit)? = null,
    title: String,
    backgroundColor: Color = Color.White,
    rightView: (@Composable RowScope.() -> Unit)? = null
) {
    // This may be null; then a click with no backAction does nothing.
    val activity = getCurrentActivity()
    // Title width is capped at 80% of screenWith, used directly as dp: 360 gives 288.
    FantasyNavigationBar(
        backgroundColor,
        leftView =  {
            Image(
                painterResource(R.drawable.back_dark),
                "back",
                modifier = Modifier.fantasyClick {
                    // Without a back action, finish the current activity
                    if (backAction != null) backAction()
                    else
                        activity?.finish()
                })
        },
        rightView = {
            rightView?.invoke(this)
        },
        titleView = {
            Text(
                title,
                style = XMFont.f18,
                modifier = Modifier.widthIn(max = Dp((screenWith * 0.8).toFloat()))
            )
        })
}
