/*
 * Renders the salesperson-type picker on the registration page: a label followed by one
 * icon-and-title option per UserWorkType, then a divider. Selection state is hoisted, so the
 * option equal to `type` shows the check icon and taps only report the tapped type through
 * onSelected. The caller must pass the new value back in for the check to move.
 */
package com.welrevan.wyt.aaakotlin.pages.register.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.UserWorkType

/**
 * @Description：注册页面 业务员类型 选择cell
 */

@Composable
fun RegisterSaleTypeCell(
    type: UserWorkType? = UserWorkType.PartTime,
    onSelected: (type: UserWorkType) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(11.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // Weight 1 lets the label absorb the spare width, pushing the options to the row's
            // end.
            Text(
                text = "业务员类型",
                color = CustomColors.fc1,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.weight(1.0f)
            )

            // remember keeps the list across recompositions rather than rebuilding it each time.
            val types = remember { UserWorkType.items() }
            for (t in types) {
                // With a null `type`, no option matches, so every icon shows unchecked.
                val isChecked = (t == type)
                // The whole icon-plus-title row is the tap target; nothing is stored here, only
                // onSelected(t) is called.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    modifier = Modifier.fantasyClick(enableRipple = false) { onSelected(t) }
                ) {
                    Icon(
                        id = if (isChecked) {
                            R.drawable.dx_check_icon
                        } else {
                            R.drawable.dx_default_icon
                        }
                    )
                    Text(
                        text = t.title,
                        fontSize = 14.sp,
                        color = CustomColors.fc1
                    )
                }
            }
        }

        Divider(thickness = 0.5.dp, color = CustomColors.line)
    }
}

@Preview
@Composable
fun RegisterSaleTypeCellPreview() {
    // Relies on the default PartTime type, so that option previews as checked.
    RegisterSaleTypeCell(
        onSelected = {}
    )
}
