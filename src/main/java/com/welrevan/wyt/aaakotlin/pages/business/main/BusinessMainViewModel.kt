/*
 * Holds which business tab is selected as Compose state, so readers recompose when it changes.
 */
package com.welrevan.wyt.aaakotlin.pages.business.main

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

class BusinessMainViewModel : ViewModel() {
    var currentTabBarType by mutableStateOf(BusinessTabBarType.home)
}
