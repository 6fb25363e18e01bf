/*
 * Shows the target's product text as a single text cell inside a column, in the theme's fc1 color
 * at 16sp with 10dp of horizontal padding.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.MessageTargetModel

@Composable
internal fun ColumnScope.FindTargetProdCell(target: MessageTargetModel) {
    // Long product text is cut off after three lines and ends with an ellipsis; a null targetProd
    // shows as empty text.
    Text(modifier = Modifier.padding(horizontal = 10.dp),
        text = target.targetProd ?:"",
        color = CustomColors.fc1,
        fontSize = 16.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3)
}
