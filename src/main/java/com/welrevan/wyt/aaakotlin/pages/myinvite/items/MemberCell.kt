/*
 * Draws one member entry as a white, full-width column: a padded row puts UserIcon beside a text
 * stack, with an inset divider underneath. Every nullable MemberModel field (linkMan, linkPhone,
 * supplierName) falls back to an empty string before display, so a missing value shows as blank
 * text rather than failing.
 */
package com.welrevan.wyt.aaakotlin.pages.myinvite.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.MemberModel
import com.welrevan.wyt.aaakotlin.pages.components.UserIcon

@Composable
fun MemberCell(model: MemberModel) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier.padding(vertical = 10.dp,horizontal = 13.dp)
        ) {
            // UserIcon gets the same linkMan string as the first Text, or an empty string when
            // linkMan is null.
            UserIcon(model.linkMan ?: "")

            // The 5dp spacing separates the linkMan/linkPhone row from the supplierName line below
            // it.
            Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
                Row(verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(text = model.linkMan ?: "",fontSize = 14.sp, color = CustomColors.f222222)
                    Text(text = model.linkPhone ?: "",fontSize = 13.sp, color = CustomColors.fc2)
                }
                Text(text = model.supplierName ?: "",fontSize = 12.sp, color = CustomColors.fc2)
            }
        }

        // The 13dp startIndent equals the row's horizontal padding, so the divider starts in line
        // with the icon's left edge.
        Divider(color = CustomColors.line, startIndent = 13.dp)
    }
}

@Composable
@Preview
fun MemberCellPreview() {
    MemberCell(MemberModel("team","12312313","lz"))
}
