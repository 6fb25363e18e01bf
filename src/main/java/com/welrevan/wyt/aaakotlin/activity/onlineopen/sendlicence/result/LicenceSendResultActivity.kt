package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.result

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors

/**
 * Takes no parameters so the IDE can render it as a preview.
 */
@Preview
@Composable
fun MyPreview() {
    LazyColumn {
        item {
            // The spacer shares the text's item, so the gap scrolls with it.
            Spacer(Modifier.height(30.dp))
            // Horizontal padding keeps the centered text 20dp from each screen edge, so long text
            // wraps inside those margins.
            Text(
                text = "\u60a8\u4e5f\u53ef\u50ac\u4fc3\u5546\u4e1a\u516c\u53f8\u81f3\u4e07\u836f\u57ce\u7535\u5b50\u9996\u8425\u5e73\u53f0\u5ba1\u6838\uff0c\u50ac\u50ac\u66f4\u5feb\u54e6\uff5e",
                color = CustomColors.main,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 20.dp),
            )
        }
    }
}
