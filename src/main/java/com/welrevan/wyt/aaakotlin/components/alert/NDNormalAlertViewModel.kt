/*
 * Backs the general alert. show replaces the title, the texts, the optional composable body and
 * both button callbacks, and then sets visible. dismiss only clears visible. Arguments left out of
 * show fall back to their defaults: the preset title string, the confirm label, and null for
 * negativeTitle. Fields keep their last shown values until the next show.
 */
package com.welrevan.wyt.aaakotlin.components.alert

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.welrevan.wyt.aaakotlin.base.BaseViewModel

class NDNormalAlertViewModel : BaseViewModel(){
    var visible by mutableStateOf(false)

    var dismissOnClickOutside by mutableStateOf(true)

    var title : String? = "温馨提示"

    var content : String? = null

    var highlightContent : String? = null


    /**
     * This optional custom body is a plain property, so assigning it alone does not trigger
     * recomposition.
     */
    var contentView : (@Composable () -> Unit)? = null

    var negativeTitle : String? = null

    var positiveTitle = "确定"

    var onNegative: () -> Unit = {}

    var onPositive: () -> Unit = {}

    fun show(
        title : String?= "温馨提示",
        content : String?= null,
        highlightContent : String?= null,
        contentView : (@Composable () -> Unit)?= null,
        negativeTitle : String?= null,
        positiveTitle : String = "确定",
        onNegative : () -> Unit = {},
        onPositive : () -> Unit
    ){
        this.title = title
        this.content = content
        this.highlightContent = highlightContent
        this.contentView = contentView
        this.negativeTitle = negativeTitle
        this.positiveTitle = positiveTitle
        this.onNegative = onNegative
        this.onPositive = onPositive

        // This is raised last, so the recomposition it triggers reads fields that are already
        // updated.
        visible = true
    }

    fun dismiss(){
        visible = false
    }
}
