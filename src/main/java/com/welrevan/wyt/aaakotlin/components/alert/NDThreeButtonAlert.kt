/*
 * Renders a rounded white alert card with an optional title, optional text and custom content, and
 * a row of one to three pill-shaped buttons, hosted inside NDAlert. The public composable picks
 * the layout from which titles are non-empty, and the private AlertButton draws each button as
 * either a tinted outlined style or a filled primary style. Negative and neutral clicks run their
 * own callback and then onDismiss, while the positive click runs only onPositive, so that callback
 * must set visible to false itself if the alert should close.
 */
package com.welrevan.wyt.aaakotlin.components.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors

/**
 * Title, content and button labels are each hidden when null or empty, except positiveTitle, which
 * is non-null and always shown.
 */
@Composable
fun NDThreeButtonAlert(
    visible: Boolean,
    onDismiss: () -> Unit,
    title: String? = "温馨提示",
    content: String? = null,
    contentView: (@Composable () -> Unit)? = null,
    negativeTitle: String? = null,
    neutralTitle: String? = null,
    positiveTitle: String = "确定",
    dismissOnClickOutside: Boolean = true,
    onNegative: () -> Unit = {},
    onNeutral: () -> Unit = {},
    onPositive: () -> Unit
) {
    // Returning early composes nothing while hidden, so NDAlert below is only ever reached with
    // visible equal to true.
    if (!visible) return

    NDAlert(
        visible,
        onDismiss,
        dismissOnClickOutside = dismissOnClickOutside
    ) {
        // The outer spacedBy puts 20dp between the title, the content block, the spacer and the
        // buttons.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(horizontal = 10.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title
            if (!title.isNullOrEmpty()) {
                Text(
                    text = title,
                    color = CustomColors.fc1,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            // Content
            Column(
                modifier = Modifier.padding(horizontal = 18.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Text and contentView can both appear, stacked with 10dp between them; text comes
                // first.
                if (!content.isNullOrEmpty()) {
                    Text(
                        text = content,
                        color = CustomColors.fc1,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                }
                if (contentView != null) {
                    contentView()
                }
            }

            // Adding this 1dp spacer gives two 20dp gaps around it, so content and buttons end up
            // 20 + 1 + 20 = 41dp apart instead of 20dp.
            Spacer(modifier = Modifier.height(1.dp))

            // Buttons
            if (!negativeTitle.isNullOrEmpty() || !neutralTitle.isNullOrEmpty()) {
                // Every button in this row has weight 1f, so they share the width equally: halves
                // with one extra button, thirds with both.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    if (!negativeTitle.isNullOrEmpty()) {
                        // The dismiss call runs after onNegative, so the callback sees the alert
                        // still shown when it starts.
                        AlertButton(
                            text = negativeTitle,
                            isOutlined = true,
                            modifier = Modifier.weight(1f),
                            onClick = {
                                onNegative()
                                onDismiss()
                            }
                        )
                    }

                    if (!neutralTitle.isNullOrEmpty()) {
                        AlertButton(
                            text = neutralTitle,
                            isOutlined = true,
                            modifier = Modifier.weight(1f),
                            onClick = {
                                onNeutral()
                                onDismiss()
                            }
                        )
                    }

                    // The positive button always sits last, at the right end of the row, and does
                    // not call onDismiss.
                    AlertButton(
                        text = positiveTitle,
                        isOutlined = false,
                        modifier = Modifier.weight(1f),
                        onClick = onPositive
                    )
                }
            } else {
                // With no negative or neutral title, the single positive button spans the full
                // card width instead of being weighted.
                AlertButton(
                    text = positiveTitle,
                    isOutlined = false,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onPositive
                )
            }
        }
    }
}

/**
 * The caller's modifier comes first in the chain, so its weight or width applies before the fixed
 * 36dp height and styling.
 */
@Composable
private fun AlertButton(
    text: String,
    isOutlined: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    if (isOutlined) {
        // Clip comes before background so the fill takes the pill shape. Padding comes after the
        // click modifier, so the padded area also responds to taps. The 8dp vertical padding
        // leaves 36 - 16 = 20dp for the 14sp text.
        Text(
            text = text,
            modifier = modifier
                .height(36.dp)
                .clip(CircleShape)
                .background(CustomColors.main.copy(alpha = 0.1f))
                .fantasyClick(onClick)
                .padding(horizontal = 8.dp, vertical = 8.dp),
            color = CustomColors.main,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    } else {
        // The filled variant matches the outlined one except for a solid main-colour background
        // and white text.
        Text(
            text = text,
            modifier = modifier
                .height(36.dp)
                .clip(CircleShape)
                .background(CustomColors.main)
                .fantasyClick(onClick)
                .padding(horizontal = 8.dp, vertical = 8.dp),
            color = Color.White,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
}
