/*
 * Draws a bottom input bar: a divider, then a rounded row holding a multi-line text input and a
 * send label. The caller holds the text through value and onValueChange. Sending is gated only by
 * sendEnable, which both switches the label's color and blocks the callback.
 */
package com.welrevan.wyt.aaakotlin.pages.wst.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.welrevan.wyt.aaakotlin.components.NDLine

@Composable
fun WSTTextFiled(
	value: String,
	onValueChange: (String) -> Unit,
	sendEnable: Boolean = true,
	onSend: () -> Unit
) {

	// imePadding lifts the whole bar above the soft keyboard when it opens.
	Column(
		Modifier
			.background(Color.White)
			.imePadding(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {

		//线
		NDLine()

		// Modifier order matters: a 10dp outer margin with 10dp more at the bottom, then the
		// rounded fill, then 10dp inner padding.
		Row(
			Modifier
				.padding(10.dp)
				.padding(bottom = 10.dp)
				.background(Color(0xFFF7F9FA), RoundedCornerShape(10.dp))
				.padding(10.dp)
				.fillMaxWidth(),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically
		) {

			// weight(1f) takes all the width left after the send label, keeping the label at the
			// right edge.
			FantasyBaseTextField(
				value = value,
				onValueChange = onValueChange,
				modifier = Modifier.weight(1f),
				singleLine = false,
				maxLines = 4,
				placeholder = "请输入问题（描述越详细，回答越全面）",
			)

			Text(
				"发送",
				modifier = Modifier.fantasyClick(
					enableRipple = sendEnable,
					onClick = {
						if (sendEnable) {
							onSend()
						}
					},
				),
				color = if (sendEnable) CustomColors.main else CustomColors.fc3,
				fontSize = 15.sp
			)
		}
	}
}
