/*
 * Draws a padded, full-width column that starts with a header row: an optional red asterisk, the
 * title and, only when a click handler is given, a right arrow. The caller's content follows below
 * the header, with 10dp gaps. Tapping the header hides the soft keyboard and clears Compose focus
 * before the handler runs. With no handler, a tap does nothing. animateContentSize animates size
 * changes when the content grows or shrinks.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.shared

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.lxj.xpopup.util.KeyboardUtils
import com.welrevan.wyt.R

/**
 * 证照信息 表头wrap
 */
@Composable
fun LicenceCellHeaderWrap(
    isRequire: Boolean = true, title: String = "",
    backgroundColor: Color = Color.White,
    titleStyle: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium),
    onClickHeader: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // KeyboardUtils hides the keyboard through an Android View, while the focus manager covers
    // Compose focus, so both are read here.
    val view = LocalView.current
    val manager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .animateContentSize()
            .background(backgroundColor)
            .padding(10.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // The click modifier is always attached. The null check inside is what makes a tap a no-op
        // when no handler is passed.
        Row(modifier = Modifier.fantasyClick {
            if (onClickHeader != null) {
                //强制收键盘 优先标题收键盘
                KeyboardUtils.hideSoftInput(view)
                // Both steps run before onClickHeader, so the handler starts with the keyboard
                // down and no field focused.
                manager.clearFocus()
                onClickHeader()
            }
        }, verticalAlignment = Alignment.CenterVertically) {
            if (isRequire) {
                Text(
                    text = "*",
                    color = CustomColors.danger,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            // weight(1f) lets the title take the remaining width, which pushes the arrow to the
            // right edge.
            Text(
                text = title, color = CustomColors.fc1,
                style = titleStyle,
                modifier = Modifier.weight(1f)
            )
            // The same null test as the click, so the arrow shows only on a tappable header.
            if (onClickHeader != null) {
                Icon(id = R.drawable.sv_right_blod)
            }
        }
        // The content runs in this ColumnScope, so it inherits the 10dp spacing and start
        // alignment.
        content()
    }
}
