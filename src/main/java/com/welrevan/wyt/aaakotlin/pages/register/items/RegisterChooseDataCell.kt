/*
 * Draws one tappable registration form row with a fixed-width title, the chosen value or a
 * placeholder, a right arrow and an optional divider beneath. The cell keeps no state: the caller
 * handles selection in onClick and passes the new value back as content, which redraws the row.
 */
package com.welrevan.wyt.aaakotlin.pages.register.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors

/**
 * Null or empty content shows the placeholder in fc3, and content equal to the placeholder also
 * gets fc3, so both read as unselected; any other text gets fc1.
 */
@Composable
fun RegisterChooseDataCell(
    title: String,
    content: String?,
    placeholder: String = "请选择",
    isShowBottomLine: Boolean = true,
    onClick: () -> Unit,
) {
    // The click handler sits on the outer Column, so a tap anywhere in the cell, divider included,
    // calls onClick.
    Column(
        verticalArrangement = Arrangement.spacedBy(11.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fantasyClick(onClick = { onClick() })
            .fillMaxWidth()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The fixed 65.dp width lines up the value column across stacked cells, and longer
            // titles wrap inside it.
            Text(
                title,
                color = CustomColors.fc1,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.width(65.dp)
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Show the placeholder in a muted color until a value is chosen
                Text(
                    content.takeIf { !it.isNullOrEmpty() } ?: placeholder,
                    color = if (!content.isNullOrEmpty() && content != placeholder) CustomColors.fc1 else CustomColors.fc3,
                    fontSize = 15.sp,
                    modifier = Modifier.weight(1f)
                )
                // The value Text is weighted, so it takes the width the arrow leaves and pushes
                // the arrow to the trailing edge.
                Icon(com.welrevan.wyt.R.drawable.arrow_gray_right)
            }
        }
        // When this is false the Column has one child, so spacedBy adds no 11.dp gap below the
        // row.
        if (isShowBottomLine) {
            Divider(color = CustomColors.line, thickness = 0.5.dp)
        }
    }
}

@Composable
@Preview
fun RegisterChooseDataCellPreview() {
    // Empty content exercises the placeholder path with the default placeholder.
    RegisterChooseDataCell(
        title = "title",
        content = "",
        onClick = {}
    )
}
