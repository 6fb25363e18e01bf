/*
 * Keeps the merchandise model for the videos pop-up, set through initWith.
 */
package com.welrevan.wyt.aaakotlin.pages.videos

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.welrevan.wyt.cgi.data.MerchandiseModel

class MerchandiseVideosPopViewModel : ViewModel() {
    /**
     * Compose state: composables reading it recompose on each assignment; null until initWith
     * runs.
     */
    var model: MerchandiseModel? by mutableStateOf(null)

    fun initWith(model: MerchandiseModel?){
        this.model = model
    }
}
