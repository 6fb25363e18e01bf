/*
 * Holds the state for an alert with any composable as its body: show stores the body and then sets
 * visible, and dismiss empties the body and hides the alert.
 */
package com.welrevan.wyt.aaakotlin.components.alert

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

class NDCustomAlertViewModel : ViewModel() {

    var visible by mutableStateOf(false)

    /**
     * This is a plain property, not Compose state, so assigning it alone does not trigger
     * recomposition.
     */
    var content : @Composable () -> Unit = {}

    fun show(content : @Composable () -> Unit){
        this.content = content
        visible = true
    }

    fun dismiss(){
        content = {}
        visible = false
    }
}
