/*
 * Draws one query result as a white card with rounded corners and a light shadow. The card has a
 * header row with the store name, a bill-type tag and a result tag, then a 1dp divider, then one
 * title/value row for each entry in the model's titleContents. TitleContentText is a separate,
 * configurable title/value row whose value text is dropped when the content is null.
 */
package com.welrevan.wyt.aaakotlin.activity.flow.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.TagView
import com.welrevan.wyt.aaakotlin.data.FlowQueryModel

@Composable
fun FlowQueryCell(model: FlowQueryModel) {
    var radius = 10.dp
    // The same 10dp radius shapes both the shadow and the white background, so the shadow follows
    // the fill's outline. Padding comes after background, so the 10dp inset stays inside the white
    // area.
    Column(modifier = Modifier.shadow(4.dp, radius.let { RoundedCornerShape(it) }, ambientColor = Color(0xFFB9C3F7).copy(0.3f), spotColor = Color(0xFFB9C3F7).copy(0.3f))
        .background(Color.White, radius.let { RoundedCornerShape(it) }).padding(10.dp)
        , verticalArrangement = Arrangement.spacedBy(15.dp)
        , horizontalAlignment = Alignment.Start) {
        Row(horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.CenterVertically) {
            // The inner row takes weight(1f), so the result tag keeps its natural width at the far
            // right. Inside it, weight(1f, false) lets a long store name shrink without filling
            // the space, so the bill-type tag sits right after the name.
            Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.CenterVertically) {
                // A null store name or bill-type name is shown as an empty string instead of
                // failing.
                Text(text = model.storeName ?: "", modifier = Modifier.weight(1f, false), color = CustomColors.fc1, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                TagView(text = model.billTypeName ?: "", textColor = Color.White, bgColor = CustomColors.main, shape = RoundedCornerShape(12.dp), paddingH = 5, paddingV = 1)
            }
            TagView(text = model.resultString, textColor = Color.White, bgColor = model.color, shape = RoundedCornerShape(12.dp), paddingH = 5, paddingV = 1)
        }
        Box(modifier = Modifier.background(CustomColors.line).fillMaxWidth().height(1.dp))
        Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
            // An empty titleContents list gives an empty block below the divider, and the divider
            // is still drawn.
            model.titleContents.forEach {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.Top) {
                    Text(text = it.title, color = CustomColors.fc1, fontSize = 14.sp)
                    // The value takes the rest of the row and is right-aligned, while the title
                    // keeps its natural width. A null content is shown as an empty string.
                    Text(text = it.content ?: "", modifier = Modifier.weight(1f), color = CustomColors.fc3, fontSize = 14.sp, textAlign = TextAlign.End)
                }
            }
        }
    }
}

/**
 * spaced and fontSize are plain Ints turned into dp and sp, so spaced = 6 gives a 6.dp gap between
 * title and value.
 */
@Composable
fun TitleContentText(
    title: String = "内容标题",
    content: String? = "内容文本",
    titleColor: Color = CustomColors.fc1,
    titleModifier: Modifier = Modifier,
    titleAlign: TextAlign = TextAlign.Start,
    contentColor: Color = CustomColors.fc1,
    contentMaxLines: Int = Int.MAX_VALUE,
    spaced: Int = 0,
    fontSize: Int = 13,
    modifier: Modifier = Modifier,
    contentAlign: TextAlign = TextAlign.Start,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(spaced.dp), verticalAlignment = Alignment.Top, modifier = modifier) {
        Text(text = title, modifier = titleModifier, color = titleColor, fontSize = fontSize.sp, textAlign = titleAlign)
        // With null content only the title is drawn. Otherwise the value fills the remaining width
        // and is cut off at contentMaxLines, which by default sets no limit.
        if (content != null) {
            Text(text = content, modifier = Modifier.weight(1f) , color = contentColor, fontSize = fontSize.sp, maxLines = contentMaxLines, textAlign = contentAlign)
        }
    }
}
