/*
 * Shows a confirm-style dialog inside NDAlert: a white card with an optional title, message,
 * highlighted message and custom content, above a row of buttons. One overload reads everything
 * from an NDNormalAlertViewModel and hides the dialog by setting its visible flag to false. The
 * other takes plain parameters, so any state holder can drive it. Callers own the visibility state
 * and must hide the dialog through onDismiss or the button callbacks.
 */
package com.welrevan.wyt.aaakotlin.components.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.components.NDFullButton

/**
 * Each button wrapper sets visible to false before calling the model's callback, so the dialog is
 * already hidden when that callback runs.
 */
@Composable
fun NDNormalAlert(model: NDNormalAlertViewModel = viewModel()) {
    NDNormalAlert(
        visible = model.visible,
        onDismiss = { model.visible = false },
        title = model.title,
        content = model.content,
        highlightContent = model.highlightContent,
        contentView = model.contentView,
        negativeTitle = model.negativeTitle,
        positiveTitle = model.positiveTitle,
        dismissOnClickOutside = model.dismissOnClickOutside,
        onNegative = {
            model.visible = false
            model.onNegative()
        },
        onPositive = {
            model.visible = false
            model.onPositive()
        }
    )
}

@Composable
fun NDNormalAlert(
    visible: Boolean,
    onDismiss: () -> Unit,
    title: String? = "温馨提示",
    content: String? = null,
    highlightContent: String? = null,
    contentView: @Composable (() -> Unit)? = null,
    negativeTitle: String? = null,
    positiveTitle: String? = "确定",
    dismissOnClickOutside: Boolean = true,
    onNegative: () -> Unit = {},
    onPositive: () -> Unit
) {
    // Visibility, dismissal and the outside-tap setting go straight to NDAlert; this function only
    // builds the card it shows.
    NDAlert(visible = visible, onDismiss = onDismiss, dismissOnClickOutside = dismissOnClickOutside) {
        // The card takes 90% of the width, and spacedBy puts 20dp between the title, the body and
        // the button row.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .background(color = Color.White, shape = RoundedCornerShape(10.dp))
                .padding(horizontal = 10.dp, vertical = 20.dp)
            ,
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Passing null or an empty string replaces the default title and leaves the title out
            // entirely.
            if (!title.isNullOrEmpty()) {
                Text(
                    text = title,
                    color = CustomColors.danger,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // The body is inset a further 18dp, and any text skipped below adds no 10dp gap,
            // because spacedBy only spaces children that are actually placed.
            Column(
                modifier = Modifier.padding(horizontal = 18.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (!content.isNullOrEmpty()) {
                    Text(
                        text = content,
                        color = CustomColors.fc1,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                }

                if (!highlightContent.isNullOrEmpty()) {
                    Text(
                        text = highlightContent,
                        color = CustomColors.main,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                }

                // The custom composable always comes after both text parts.
                contentView?.invoke()
            }

            // SpaceAround puts a lone positive button in the centre and spreads two buttons evenly
            // across the row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The default negativeTitle is null, which gives a single-button alert.
                if (!negativeTitle.isNullOrEmpty()) {
                    Text(
                        text = negativeTitle,
                        modifier = Modifier
                            .clip(CircleShape)
                            .fantasyClick {
                                // Cancelling runs onNegative before onDismiss, so the caller's
                                // handler sees the dialog still marked visible.
                                onNegative()
                                onDismiss()
                            }
                            .background(color = CustomColors.main.copy(alpha = 0.1f))
                            .padding(horizontal = 20.dp, vertical = 5.dp)
                        ,
                        color = CustomColors.main,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                }

                // The positive button is always drawn, and a null positiveTitle gives it empty
                // text rather than hiding it. Unlike the negative button, it does not call
                // onDismiss, so onPositive must hide the dialog itself, as the view-model overload
                // does.
                NDFullButton(
                    text = positiveTitle ?: "",
                    fontSize = 16.sp,
                    modifier = Modifier.padding(horizontal = 27.dp, vertical = 5.dp),
                    onClick = onPositive)
            }
        }
    }
}
