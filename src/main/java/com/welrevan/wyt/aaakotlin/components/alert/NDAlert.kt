/*
 * Shows caller-supplied content in a full-width-capable dialog only while a visibility flag is
 * true, and provides a cancel/confirm row for such dialogs. The caller owns the visibility state:
 * back presses and outside taps only call onDismiss, so the dialog closes only when the caller
 * then passes visible as false. A private preview hosts a Material AlertDialog inside the wrapper.
 */
package com.welrevan.wyt.aaakotlin.components.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.aaakotlin.components.NDFullButton

/**
 * The single dismissOnClickOutside flag controls both back-press and outside-tap dismissal, and
 * usePlatformDefaultWidth is false so the content sets its own width.
 */
@Composable
fun NDAlert(
    visible: Boolean,
    onDismiss: () -> Unit,
    dismissOnClickOutside: Boolean = true,
    content: @Composable () -> Unit
) {

    // When visible is false nothing is composed, which is what removes the dialog from screen.
    if (visible) {
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                dismissOnBackPress = dismissOnClickOutside,
                dismissOnClickOutside = dismissOnClickOutside,
                usePlatformDefaultWidth = false
            )
        ) {
            content()
        }

    }
}

/**
 * suerEnable gates only the confirm button; the cancel text stays clickable whatever its value.
 */
@Composable
fun NDAlertBottomTool(
    suerEnable:Boolean = true,
    onCancel: () -> Unit,
    onSure: () -> Unit,

    ) {
    Row (verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(60.dp)){
        // clip comes before the background so the light tint is drawn in a circle shape, and
        // padding comes last so the space lies inside the tinted area.
        Text(
            "取消", modifier = Modifier
                .clip(CircleShape)
                .fantasyClick {
                    onCancel.invoke()
                }
                .background(
                    color = CustomColors.main.copy(
                        alpha = 0.1f
                    )
                )
                .padding(horizontal = 20.dp, vertical = 5.dp),
            color = CustomColors.main,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        NDFullButton(
            "确定",  modifier =  Modifier.padding( horizontal = 27.dp, vertical = 5.dp),
            fontSize = 14.sp,  enabled = suerEnable, onClick = onSure
        )
    }
}


@Composable
private fun preview() {
    PreviewScreen()
    // The no-op onDismiss means this preview dialog cannot be closed.
    NDAlert(visible = true, onDismiss = { }) {
        AlertDialog(
            onDismissRequest = { },  // 点击弹窗外区域或返回键触发
            title = { Text("Title") },
            text = {  TextField(value = "", onValueChange = {})},
            confirmButton = {
                Button(onClick = { }) {
                    Text("确认")
                }
            },
            dismissButton = {
                OutlinedButton(onClick = { }) {
                    Text("取消")
                }
            }
        )
    }

}
