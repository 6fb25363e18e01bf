package com.welrevan.wyt.aaakotlin.pages

import androidx.compose.ui.platform.ComposeView

object MerListComposeTool {
    /**
     * Lets Java call MerListComposeTool.buildContent without going through INSTANCE.
     */
    @JvmStatic
    fun buildContent(composeView: ComposeView, vm: MerListContentViewModel) {
        composeView.setContent {
            MerListContentView(vm)
        }
    }
}
