/*
 * Puts a bottom toolbar into a ComposeView, where a confirm tap runs the given callback, and holds
 * a Compose-observable selection flag.
 */
package com.welrevan.wyt.aaakotlin.pages

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import com.welrevan.wyt.aaakotlin.components.NDBottomToolBar

class DepartmentChoiceComposeTool {
    fun buildBottom(composeView: ComposeView, clickSure:()->Unit) {
        composeView.setContent {
            NDBottomToolBar(onClickSure = clickSure)
        }
    }

    /**
     * This is snapshot state, so any composable that reads it recomposes when it is set.
     */
    var hasSelected by mutableStateOf(false)
}
