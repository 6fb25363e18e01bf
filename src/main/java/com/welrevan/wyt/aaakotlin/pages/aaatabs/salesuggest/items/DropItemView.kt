/*
 * Shows a 22dp-high row with a text and a down-arrow icon. The text falls back to the placeholder
 * when the value is null or empty, and its color shows which case is displayed.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R

@Composable
fun DropItemView(
    placeholder: String = "",
    value: String? = null,
) {
    // True only when a non-empty value is shown, giving fc1; a null or "" value shows the
    // placeholder in fc2.
    val equals =  !value.isNullOrEmpty()
    val text = if (value.isNullOrEmpty()) placeholder else value
    Row(
        Modifier
            .fantasyClick {}
            .height(22.dp), Arrangement.Start, Alignment.CenterVertically) {
        Text(text, color = if (equals) CustomColors.fc1 else CustomColors.fc2, fontSize = 14.sp)
        Icon(R.drawable.sv_down)
    }
}
