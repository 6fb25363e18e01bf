/*
 * Holds web screen state: screenOrientation is a plain field defaulting to Portrait, so changing
 * it triggers no recomposition, unlike type.
 */
package com.welrevan.wyt.aaakotlin.activity.webview

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.welrevan.wyt.aaakotlin.data.ScreenOrientation

class ComposeWebViewModel : ViewModel() {

    var screenOrientation: ScreenOrientation = ScreenOrientation.Portrait
    var type by mutableStateOf("")

}
