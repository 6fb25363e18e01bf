/*
 * Draws a two-action bottom bar: a grey "取消" label and an "确定" button share the row width equally.
 * Cancelling finishes the current activity, and confirming only calls the caller's callback, gated
 * by sureBtnEnable.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.fantasyClick
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

/**
 * The default modifier stacks two paddings, so the bottom inset is 30dp (20 + 10). Passing any
 * modifier replaces the whole chain, white background included.
 */
@Composable
fun NDBottomToolBar(
    modifier: Modifier = Modifier
        .background(Color.White)
        .padding(20.dp)
        .padding(bottom = 10.dp)
        .fillMaxWidth(),
    horizontalSpace: Int = 35,
    sureBtnEnable: Boolean = true,
    onClickSure: () -> Unit,
) {
    // The safe call below means a null activity makes cancel do nothing.
    val activity = getCurrentActivity()

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(horizontalSpace.dp),
        verticalAlignment = Alignment.Top,
    ) {

        // Clipping comes before background so the grey fill is clipped to a circle, and the
        // vertical padding sits inside it.
        Text(
            text = "取消",
            fontSize = 16.sp,
            color = Color.White,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .clip(CircleShape)
                .fantasyClick {
                    activity?.finish()
                }
                .background(Color(0XFFD1D1D1))
                .padding(vertical = 10.dp)
                .weight(1f)
        )


        // Equal weights split the width left after the horizontalSpace gap.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            NDFullButton(
                text = "确定",
                enabled = sureBtnEnable,
                onClick = { onClickSure() },
            )
        }
    }
}

@Preview
@Composable
fun NDBottomToolBarPreview() {
    // The empty lambda gives the preview a no-op confirm action.
    NDBottomToolBar { }
}
