/*
 * Keeps a nav bar's selected index and a second badge count as Compose state, both starting at 0.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

class NDIndexTitleNavBarViewModel : ViewModel() {
    var currentIndex by mutableIntStateOf(0)
    var secondBadge by mutableIntStateOf(0)
}
