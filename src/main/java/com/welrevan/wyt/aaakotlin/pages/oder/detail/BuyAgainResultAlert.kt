/*
 * Shows a modal alert with the result of a buy-again action. Its text, its visibility and whether
 * a go-to-cart choice appears all come from `BuyAgainResultAlertViewModel`. `NDAlert` shows the
 * content while `model.visible` holds. A tap on the gray backdrop, or on either button, calls
 * `model.dismiss()`. The go-to-cart button runs `goToCartAction` before it dismisses.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.aaakotlin.components.alert.NDAlert

@Composable
fun BuyAgainResultAlert(model: BuyAgainResultAlertViewModel = viewModel()) {
    NDAlert(
        visible = model.visible,
        onDismiss = { model.dismiss() },
    ) {
        // Full-screen backdrop whose tap dismisses the alert; an alpha of 0x4D (77 of 255) gives
        // roughly 30% opacity gray.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0x4D808080))
                .fantasyClick { model.dismiss() },
            contentAlignment = Alignment.Center
        ) {
            // Fixed 320 by 140 dp card. Vertical padding of 24 dp on each side leaves 92 dp. Two
            // 20 dp gaps and the 30 dp button row take 70 dp of that, so the message and spacer
            // share 22 dp.
            Column(
                modifier = Modifier
                    .width(320.dp)
                    .height(140.dp)
                    .background(color = Color.White, shape = RoundedCornerShape(10.dp))
                    .padding(horizontal = 20.dp, vertical = 24.dp)
                    // swallows clicks so tapping the card does not dismiss the alert
                    .fantasyClick {},
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = model.message,
                    color = Color(0xFF333333),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )

                // The weighted spacer takes the leftover height so the button row sits at the
                // bottom of the card.
                Spacer(Modifier.weight(1f))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    horizontalArrangement = if (model.isShowGotoCart) Arrangement.SpaceBetween else Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (model.isShowGotoCart) {
                        BuyAgainResultButton(
                            text = "我已知晓",
                            textColor = Color(0xFFFF6B35),
                            backgroundColor = Color(0xFFFF6B35).copy(0.1f),
                            onClick = { model.dismiss() }
                        )
                        BuyAgainResultGradientButton(
                            text = "去购物车"
                        ) {
                            // The safe call skips a null action, so this button still closes the
                            // alert when no cart action was supplied.
                            model.goToCartAction?.invoke()
                            model.dismiss()
                        }
                    } else {
                        BuyAgainResultButton(
                            text = "我已知晓",
                            textColor = Color(0xFFFF6B35),
                            backgroundColor = Color(0xFFFF6B35).copy(0.1f),
                            onClick = { model.dismiss() }
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun BuyAgainResultButton(
    text: String,
    textColor: Color,
    backgroundColor: Color,
    onClick: () -> Unit
) {
    // `clip` comes before `background` so the fill is rounded. The click modifier comes before
    // `padding`, so the whole 96 by 30 dp pill reacts to taps. The 12 dp of vertical padding
    // leaves 18 dp for the 14 sp text.
    Text(
        text = text,
        color = textColor,
        modifier = Modifier
            .width(96.dp)
            .height(30.dp)
            .clip(RoundedCornerShape(15.dp))
            .background(backgroundColor)
            .fantasyClick { onClick() }
            .padding(horizontal = 16.dp, vertical = 6.dp),
        fontSize = 14.sp,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun BuyAgainResultGradientButton(
    text: String,
    onClick: () -> Unit
) {
    // Uses a `Box` to center the text inside the gradient pill instead of padding; the gradient
    // runs left to right from red to orange.
    Box(
        modifier = Modifier
            .width(96.dp)
            .height(30.dp)
            .clip(RoundedCornerShape(15.dp))
            .background(brush = Brush.horizontalGradient(listOf(Color(0xFFFF4142), Color(0xFFFF6B35))))
            .fantasyClick { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = Color.White,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
private fun preview() {
    PreviewScreen()
    // Calls `show` with a message, `true` and an empty action before composing, so the preview
    // renders the two-button layout.
    val vm = BuyAgainResultAlertViewModel().apply {
        show(
            "该商品已下架，无法再次购买",
            true
        ) {}
    }
    BuyAgainResultAlert(vm)
}
