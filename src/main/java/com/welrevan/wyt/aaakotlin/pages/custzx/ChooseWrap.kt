/*
 * Draws a tappable card: a column whose fill and border show whether it is selected, and which
 * calls onClick when tapped. Selection is passed in by the caller, so a tap changes nothing
 * visually unless the caller updates isSelected.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.PreviewScreen

@Composable
fun ChooseWrap(
    modifier: Modifier = Modifier,
    bgColor : Color = CustomColors.fcF7F8FC,
    selectBdColor : Color = CustomColors.main,
    isSelected : Boolean = false,
    onClick : () -> Unit,
    content : @Composable ColumnScope.() -> Unit,
) {
    // Modifier order matters here: the click handler comes first, then the state-dependent border
    // and background, then padding. This keeps the 10dp padding inside the drawn rounded shape.
    Column(
        modifier = modifier
            .fantasyClick {
                onClick.invoke()
            }
            .then(
                if(isSelected){
                    // Selected: a 1dp border in selectBdColor over a fill of the same color at 30%
                    // alpha, both with the same 10dp rounded shape so they line up.
                    Modifier
                        .border(1.dp, selectBdColor, RoundedCornerShape(10.dp))
                        .background(
                            selectBdColor.copy(alpha = 0.3f),
                            RoundedCornerShape(10.dp)
                        )
                }else{
                    // Unselected: a plain bgColor fill with no border.
                    Modifier
                        .background(bgColor, RoundedCornerShape(10.dp))
                }
            )
            .padding(10.dp)
        ,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Children run in ColumnScope, so they stack with 10dp gaps and are start-aligned.
        content()
    }

}

/**
 * Previews the default unselected state with sample text.
 */
@Preview
@Composable
private fun preview(){
    PreviewScreen {
        ChooseWrap(
            onClick = { }
        ) {
            Text(text = "测试")
        }
    }
}
