/*
 * Draws a delivery-tip banner from a DeliverTips value: a tinted 16dp icon, a 6dp gap, then the
 * tip text on a colored background. The caller's modifier is applied first, then fillMaxWidth,
 * background and padding, so the banner fills whatever width the caller allows. showTwoLines picks
 * the text layout: a column of separate one-line texts, or one styled string capped at maxLines.
 * The preview builds a sample DeliverTips and passes a 250dp width.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.R
import com.welrevan.wyt.cgi.data.MerchandiseSearchResult

/**
 * 到货提示短句：优先展示tips2（主要信息），其次tips1（次要信息）
 * 文本过长时省略显示
 * 字体大小 tips2 16 tips1 14
 *   @param tips2Size tips2 字体大小（sp单位），默认为16
 *   @param tips1Size tips1 字体大小（sp单位），默认为14
 */
@Composable
fun DeliverTipsView(
    tips: MerchandiseSearchResult.DeliverTips?,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color(0xFFFFE5E5),
    iconTint: Color = Color(0xFFEA0000),
    tips2Color: Color = Color(0xFFEA0000),
    tips1Color: Color = Color(0xFF767676),
    tips2Size: Int = 16,
    tips1Size: Int = 14,
    maxLines: Int = 2,
    @DrawableRes iconRes: Int = R.drawable.warnning,
    showTwoLines: Boolean = false,
) {
    // Nothing is emitted when tips is null or tips2 is null or empty, even if tips1 has text. No
    // space is reserved for the banner in that case.
    if (tips != null && !tips.tips2.isNullOrEmpty()) {
        // Because background comes before padding, the 10dp/8dp padding sits inside the colored
        // area.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .padding(horizontal = 10.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon stays 16dp whatever tips2Size is.
            Icon(
                id = iconRes,
                modifier = Modifier.size(16.dp),
                tint = iconTint
            )
            Spacer(Modifier.width(6.dp))
            // In the two-line layout the maxLines parameter is not used. Each tip gets exactly one
            // line and is truncated on its own.
            if (showTwoLines) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = tips.tips2 ?: "",
                        color = tips2Color,
                        fontSize = tips2Size.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // When tips1 is null or empty, the column holds only the tips2 line.
                    if (!tips.tips1.isNullOrEmpty()) {
                        Text(
                            text = tips.tips1 ?: "",
                            color = tips1Color,
                            fontSize = tips1Size.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            } else {
                // Both tips form one paragraph. tips1 is appended straight after tips2 with no
                // separator added, so it wraps on together with tips2. Text past maxLines (default
                // 2) is cut with an ellipsis at the end.
                Text(
                    text = buildAnnotatedString {
                        // Span styles let tips2 and tips1 use different colors and sizes inside
                        // the same Text.
                        withStyle(
                            SpanStyle(
                                color = tips2Color,
                                fontSize = tips2Size.sp
                            )
                        ) {
                            append(tips.tips2 ?: "")
                        }
                        // The same guard as the two-line branch keeps an empty tips1 from adding a
                        // span.
                        if (!tips.tips1.isNullOrEmpty()) {
                            withStyle(
                                SpanStyle(
                                    color = tips1Color,
                                    fontSize = tips1Size.sp
                                )
                            ) {
                                append(tips.tips1)
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines
                )
            }
        }
    }
}

/**
 * With showTwoLines left false and a 250dp width, the sample text exercises the single-paragraph
 * layout with wrapping and ellipsis.
 */
@Composable
fun DeliverTipsViewPreview() {
    PreviewScreen(
        content = {
            DeliverTipsView(
                tips = MerchandiseSearchResult.DeliverTips().apply {
                    tips2 = "距离配送仓距离0km，需走公转私"
                    tips1 = "(注:距离月结仓30km内订单才可正常配送 )"
                },
                modifier = Modifier.width(250.dp)
            )
        }
    )
}
