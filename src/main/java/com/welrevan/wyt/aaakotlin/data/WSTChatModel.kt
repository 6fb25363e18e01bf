/*
 * Holds one chat record plus Compose state for revealing its text.
 */
package com.welrevan.wyt.aaakotlin.data

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class WSTChatModel(
    val dialogRecordId: String? = null,
    val requestId: String? = null,
    val supAccountId: String? = null,
    val role: String? = null,
    var dialogContent: String? = null,
    val hintWordId: String? = null,
    val createTime: String? = null,
) {

    /**
     * These states are declared outside the constructor, so equals, hashCode, copy and toString
     * leave them out.
     */
    var animatedText by mutableStateOf("")
    var currentIndex by mutableIntStateOf(0)
}
