/*
 * Defines the trailing item of the choose-person lazy list.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend.chooseperson

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * This is an empty box with a fixed height of 236.dp, and IME padding is applied inside that
 * height.
 */
internal val licenceErpSendChoosePersonBottomSpacer:
    @Composable (LazyItemScope.() -> Unit) = {
  Box(modifier = Modifier.height(236.dp).imePadding())
}
