/*
 * Builds labelled form rows that share one look: a bold title at a fixed width of 65dp on the
 * left, on a white, padded, full-width background, with the rest of the row after it. The wrapper
 * row takes any content. The choose cell shows a value, or a placeholder when there is none, and
 * passes taps to the caller. The input cell hosts a text field. Both cells can hide user
 * interaction behind a flag and can draw a divider underneath.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.NDLine

/**
 * The content lambda runs in the RowScope after the title, so it can use weight to take the
 * remaining width. Children are placed 10dp apart.
 */
@Composable
internal fun OnlineOpenWrapRow(title: String, content: @Composable RowScope.() -> Unit) {
    Row(modifier = Modifier
        .background(Color.White)
        .padding(horizontal = 10.dp, vertical = 15.dp)
        .fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = title,
            modifier = Modifier.width(65.dp),
            color = CustomColors.fc1,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
        content()
    }
}

@Composable
internal fun OnlineOpenChooseCell(title: String, placeholder: String, text: String?, userInteract: Boolean = true, onClick: () -> Unit = {}, isShowLine: Boolean = true, onClickLocation: (() -> Unit)? = null) {
    // The controller is read during composition so that the click handler can close an open soft
    // keyboard before onClick runs.
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier
            .background(Color.White)
            .padding(horizontal = 10.dp, vertical = 15.dp)
            .fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                modifier = Modifier.width(65.dp),
                color = CustomColors.fc1,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The whole value area, including the icon, is the tap target. When userInteract is
            // false, the callback is skipped and a short toast is shown instead, made from the
            // title plus a fixed suffix.
            Row(modifier = Modifier.fantasyClick {
                if (userInteract) {
                    keyboardController?.hide()
                    onClick()
                } else {
                    ToastUtils.showShort("${title}不可编辑")
                }
            }, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                // A null or empty text falls back to the placeholder and uses colour fc3 instead
                // of fc1. For example, text "" shows the placeholder, and text "A" shows "A".
                val tText = if (text.isNullOrEmpty()) placeholder else text
                val color = if (text.isNullOrEmpty()) CustomColors.fc3 else CustomColors.fc1
                // Weight 1f takes the space the icon leaves, which pushes the icon to the row's
                // end.
                Text(text = tText, modifier = Modifier.weight(1f), color = color, fontSize = 16.sp)
                // With no location callback, a plain arrow icon is shown. Otherwise a pin icon is
                // shown, with its own click handler that applies the same userInteract check.
                if (onClickLocation == null) {
                    Icon(id = R.drawable.arrow_gray_right)
                } else {
                    Icon(id = R.drawable.map_pin_add_fill,
                        modifier = Modifier.fantasyClick(enableRipple = false) {
                            if (userInteract) {
                                onClickLocation()
                            } else {
                                ToastUtils.showShort("${title}不可编辑")
                            }
                        }.padding(start = 8.dp))
                }
            }
        }
        // The divider sits below the padded white row, not inside it.
        if (isShowLine) {
            NDLine()
        }
    }
}

@Composable
internal fun OnlineOpenInputCell(title: String, keyboardType: KeyboardType = KeyboardType.Text, placeholder: String,
                        value: String, onValueChange: (String) -> Unit,
                        isShowLine: Boolean = true, userInteract: Boolean = true, textFieldModifier: Modifier = Modifier) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier
            .background(Color.White)
            .padding(horizontal = 10.dp, vertical = 15.dp)
            .fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                modifier = Modifier.width(65.dp),
                color = CustomColors.fc1,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Enabled follows userInteract, so a locked input simply cannot be edited and shows no
            // toast, unlike the choose cell. The field displays value, and typed text reaches the
            // caller only through onValueChange. fillMaxWidth is added after the caller's
            // textFieldModifier.
            FantasyBaseTextField(
                value = value,
                enabled = userInteract,
                placeholder = placeholder,
                onValueChange = onValueChange,
                textStyle = TextStyle(fontSize = 16.sp),
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                modifier = textFieldModifier.fillMaxWidth(),
            )
        }
        // This draws the same optional divider as the choose cell.
        if (isShowLine) {
            NDLine()
        }
    }
}
