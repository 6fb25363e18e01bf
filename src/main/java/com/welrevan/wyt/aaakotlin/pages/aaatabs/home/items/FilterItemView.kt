/*
 * Draws a capsule-shaped filter chip holding a text label and an optional icon, with background
 * and text colour chosen by isSelected. The caller holds the selection state and gets taps through
 * onClick, because the view keeps no state of its own.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.zalrelin.components.extension.color
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont

@Composable
fun FilterItemView(
	modifier: Modifier = Modifier,
	isSelected: Boolean = false,
	text: String = "",
	icon: Int? = null,
	onClick: () -> Unit
) {
	// The background is drawn after the circle clip, so it fills as a capsule. An unselected chip
	// gets white at 30% opacity.
	Row(
		modifier = modifier
			.clip(CircleShape)
			.fantasyClick { onClick() }
			.background(if (isSelected) CustomColors.bg else CustomColors.white.copy(0.3f))
			.height(28.dp)
			.padding(horizontal = 8.dp),
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.spacedBy(5.dp)
	) {
		Text(
			text = text,
			style = XMFont.f12.color(if (isSelected) CustomColors.main else CustomColors.fc3)
		)
		// The icon is a resource id. When it is null, only the text is shown, and spacedBy adds no
		// 5dp gap after a single child.
		if (icon != null) {
			Icon(icon)
		}
	}
}
