/*
 * Backs a left-aligned confirm alert. show copies every text and callback into plain properties
 * and then sets visible, which is the Compose state that makes the UI redraw. Any argument left
 * out of show resets that field to its default, so earlier values never carry over. dismiss only
 * hides the alert and leaves the last texts and callbacks in place until the next show.
 */
package com.welrevan.wyt.aaakotlin.components.alert

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.welrevan.wyt.aaakotlin.base.BaseViewModel

class NDLeftAlignAlertViewModel : BaseViewModel() {

    var visible by mutableStateOf(false)

    var dismissOnClickOutside by mutableStateOf(true)

    var title: String? = null

    var highlightContent : String? = null

    var contentLabel : String? = null

    var content : String? = null

    var negativeTitle : String? = "取消"

    var positiveTitle = "确定"

    var onNegative: () -> Unit = {}
    var onPositive: () -> Unit = {}

    fun show(
        title: String?= null,
        highlightContent : String?= null,
        contentLabel : String?= null,
        content : String?= null,
        negativeTitle: String?= "取消",
        positiveTitle : String= "确定",
        onNegative: () -> Unit= {},
        onPositive: () -> Unit
    ){
        this.title = title
        this.highlightContent = highlightContent
        this.contentLabel = contentLabel
        this.content = content
        this.negativeTitle = negativeTitle
        this.positiveTitle = positiveTitle
        this.onNegative = onNegative
        this.onPositive = onPositive

        // This is assigned last, so the recomposition that visible triggers reads fields that are
        // already updated.
        visible = true
    }

    fun dismiss(){
        visible = false
    }
}
