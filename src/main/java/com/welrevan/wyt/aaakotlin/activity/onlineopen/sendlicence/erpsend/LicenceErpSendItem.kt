/*
 * Renders a lazy-list item that draws only an empty Box with a fixed height of 236 dp.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.LicenceErpSendItem() {
    Box(Modifier.height(236.dp))
}
