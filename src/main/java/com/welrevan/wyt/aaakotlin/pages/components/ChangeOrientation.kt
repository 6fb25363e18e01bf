/*
 * Publishes a screen-orientation request, built from the content string, on the shared bus under a
 * fixed key.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import com.welrevan.wyt.aaakotlin.data.ScreenOrientation
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus

fun changeOrientation(content: String) {        
    SharedFlowBus.withJavaKey(
        "screenOrientationChange",
        ScreenOrientation.build(content)
    )
}
