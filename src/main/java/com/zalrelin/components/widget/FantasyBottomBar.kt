/*
 * Builds a white bottom bar and its items with Jetpack Compose. FantasyBottomBar puts the caller's
 * content lambda inside an elevated surface that holds a Row marked as a selectable group. Because
 * that lambda runs in RowScope, items such as FantasyBottomBarItem can be placed in the row. No
 * selection state is held here: callers pass the selected flag and change it in onClick.
 */
package com.zalrelin.components.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.fantasyColors

@Composable
fun FantasyBottomBar(content: @Composable RowScope.() -> Unit) {
    // imePadding lifts the bar above the on-screen keyboard, and the height is clamped to between
    // 40 and 60 dp, whatever the items ask for.
    FantasySurface(
        modifier = Modifier
            .imePadding()
            .heightIn(min = 40.dp, max = 60.dp)
            .fillMaxWidth(),
        color = Color.White,
        contentColor = MaterialTheme.fantasyColors.body3,
        elevation = 8.dp,
        content = {
            Row(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth()
                    .selectableGroup(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Items are laid out from the start edge, centered vertically; RowScope lets them
                // use weight to share the width.
                content()
            }
        }
    )
}

@Composable
fun FantasyBottomBarItem(
    selected: Boolean,
    title: String,
    @DrawableRes unSelectedImage: Int,
    @DrawableRes selectedImage: Int,
    unSelectedTextColor: Color = MaterialTheme.fantasyColors.body2,
    selectedTextColor: Color = MaterialTheme.fantasyColors.main,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The caller's modifier is chained last, after the click handler and the 8 dp padding. A size
    // it sets therefore applies inside that padding: a height of 50 dp gives a 66 dp column, and
    // all of it is clickable.
    Column(
        modifier = Modifier
            .background(Color.White)
            .fantasyClick(onClick = { onClick() })
            .padding(vertical = 8.dp)
            .then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The one selected flag picks both the icon and, below, the text color, and the title
        // doubles as the icon's content description.
        Image(
            painter = painterResource(id = if (selected) selectedImage else unSelectedImage),
            contentDescription = title,
        )

        Text(
            text = title,
            color = if (selected) selectedTextColor else unSelectedTextColor,
        )
    }
}
