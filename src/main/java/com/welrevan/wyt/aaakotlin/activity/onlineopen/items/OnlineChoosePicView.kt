/*
 * Renders one picture slot in a Row, taking an equal share of the width through weight(1f) at a
 * fixed 80dp height. Whether pic is null decides both the tap action (preview or add) and the body
 * (add prompt, or the image with a delete control). The caller owns pic and must pass a new value
 * after onAdd or onDelete for the slot to change.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.items

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyIcon
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R

/**
 * Picture slot: shows the picture with a delete button, or an add prompt when empty.
 */
@Composable
fun RowScope.OnlineChoosePicView(
    pic: Any?,
    onPreview: (Any) -> Unit,
    onAdd: () -> Unit,
    onDelete: () -> Unit,
    title: String,
) {
    // The controller can be null, which is why the click handler calls hide() with a safe call.
    val controller = LocalSoftwareKeyboardController.current
    Box(
        modifier = Modifier
            .fantasyClick {
                // Dismiss the keyboard before previewing or picking a picture
                controller?.hide()
                // The check smart-casts pic to a non-null value, so onPreview receives Any rather
                // than Any?.
                if (pic != null) {
                    onPreview(pic)
                } else {
                    onAdd.invoke()
                }
            }
            .height(80.dp)
            .weight(1f)
            .border(0.5.dp, CustomColors.CCCCCC, RoundedCornerShape(0.dp)),
        contentAlignment = Alignment.Center
    ) {
        // An empty slot shows an add icon and the caller-supplied title side by side, 4dp apart.
        if (pic == null) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                FantasyIcon(
                    id = R.drawable.ic_add_pic,
                    tint = CustomColors.fc3
                )

                Text(
                    text = title,
                    color = CustomColors.fc3,
                    fontSize = 14.sp
                )
            }
        } else {
            FantasyImage(
                model = pic,
                modifier = Modifier.fillMaxSize()
            )
            // This box is declared after the image, so it draws on top of it. The click modifier
            // comes before the padding, so the tap area includes the wider start and bottom
            // padding, while the icon stays near the corner.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .fantasyClick { onDelete() }
                    .padding(start = 10.dp, top = 2.dp, end = 2.dp, bottom = 10.dp),
                contentAlignment = Alignment.TopEnd
            ) {
                FantasyIcon(
                    id = R.drawable.ic_del_pic,
                    tint = CustomColors.fc3
                )
            }
        }
    }
}
