/*
 * Shows a modal alert whose text and buttons line up on the left, either driven by an
 * NDLeftAlignAlertViewModel or by plain parameters. The view-model overload reads its fields and
 * passes them to the stateless overload. It wraps every callback so that the model's visible flag
 * is set to false before the model's own handler runs. The stateless overload hands visibility and
 * dismissal to NDAlert and only builds the card's content.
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
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.components.NDFullButton

@Composable
fun NDLeftAlignAlert(
    model: NDLeftAlignAlertViewModel = viewModel(),
) {
    // Positional arguments here must keep the stateless overload's parameter order, since only the
    // lambdas are named. Both button wrappers clear visible first, so the alert is gone even if
    // the model handler throws.
    NDLeftAlignAlert(
        model.visible,
        onDismiss = { model.visible = false },
        model.title,
        model.highlightContent,
        model.contentLabel,
        model.content,
        model.negativeTitle,
        model.positiveTitle,
        model.dismissOnClickOutside,
        onNegative = {
            model.visible = false
            model.onNegative.invoke()
        },
        onPositive = {
            model.visible = false
            model.onPositive.invoke()
        }
    )
}

/**
 * The caller owns visibility: the positive button only invokes onPositive, so that callback must
 * hide the alert itself. The negative button also calls onDismiss after onNegative.
 */
@Composable
fun NDLeftAlignAlert(
    visible: Boolean,
    onDismiss: () -> Unit,
    title: String? = null,
    highlightContent: String? = null,
    contentLabel: String? = null,
    content: String? = null,
    negativeTitle: String? = "取消",
    positiveTitle: String? = "确定",
    dismissOnClickOutside: Boolean = true,
    onNegative: () -> Unit = {},
    onPositive: () -> Unit,
) {
    NDAlert(
        visible,
        onDismiss,
        dismissOnClickOutside
    ) {
        // The card is 90% of the available width. Its children are 10dp apart, and any text block
        // that is absent leaves no gap.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.9F)
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(horizontal = 20.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each text block renders only when its string is neither null nor empty. An empty
            // title is therefore skipped rather than drawn as a blank line.
            if(!title.isNullOrEmpty()) {
                Text(
                    text = title,
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            if(!highlightContent.isNullOrEmpty()) {
                Text(
                    text = highlightContent,
                    color = CustomColors.danger,
                    fontSize = 16.sp,
                )
            }
            if(!contentLabel.isNullOrEmpty()) {
                Text(
                    text = contentLabel,
                    color = Color.Gray,
                    fontSize = 16.sp,
                )
            }
            if(!content.isNullOrEmpty()) {
                Text(
                    text = content,
                    color = Color.Black,
                    fontSize = 16.sp,
                )
            }
            // This spacer sits on top of the column's 10dp spacing, giving 20dp in total above the
            // button row.
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(30.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An empty or null negativeTitle hides the cancel button, leaving the positive
                // button alone.
                if(!negativeTitle.isNullOrEmpty()) {
                    Text(
                        text = negativeTitle,
                        modifier = Modifier
                            .clip(CircleShape)
                            .fantasyClick {
                                // onNegative runs before onDismiss. With the view-model overload,
                                // both callbacks set visible to false.
                                onNegative.invoke()
                                onDismiss.invoke()
                            }
                            .background(CustomColors.main.copy(alpha = 0.1f))
                            .padding(horizontal = 20.dp, vertical = 5.dp),
                        color = CustomColors.main,
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center
                    )
                }
                // The positive button is always shown; a null positiveTitle yields an empty label
                // rather than removing it.
                NDFullButton(
                    text = positiveTitle ?: "",
                    fontSize = 18.sp,
                    modifier = Modifier
                        .padding(horizontal = 27.dp, vertical = 5.dp),
                    onClick = onPositive
                )
            }
        }
    }
}
