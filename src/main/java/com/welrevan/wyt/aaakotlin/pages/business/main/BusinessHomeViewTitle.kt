/*
 * Shows the business home title: the signed-in user's store name at 18sp in theme colour fc1, or a
 * fixed Chinese fallback title.
 */
package com.welrevan.wyt.aaakotlin.pages.business.main

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.model.LocalUserManager

@Composable
fun BusinessHomeViewTitle() {
    // When userInfo, wycUser or storeName is null, the elvis operator substitutes the fixed text,
    // so a missing user still yields a title.
    Text(
        LocalUserManager.shared.userInfo?.wycUser?.storeName ?: "商业公司报表",
        color = CustomColors.fc1,
        fontSize = 18.sp
    )
}
