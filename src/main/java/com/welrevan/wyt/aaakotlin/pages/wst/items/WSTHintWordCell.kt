/*
 * Renders a card of hint entries from the view model: a header row with a tappable refresh
 * control, then one clickable row per entry. The composable keeps no state of its own. It reads
 * model.items on each composition and passes taps back through fetchHintWord and clickHint, so the
 * list changes on screen only when the view model updates items.
 */
package com.welrevan.wyt.aaakotlin.pages.wst.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.pages.components.ndCard
import com.welrevan.wyt.aaakotlin.pages.wst.WSTHintWordViewModel

@Composable
fun WSTHintWordCell(model: WSTHintWordViewModel = viewModel()) {
    // Modifier order matters here: the background comes before the padding, so the white rounded
    // fill also covers the 10dp inset around the content.
    Column(
        modifier = Modifier
            .ndCard()
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(10.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the header text all the width the refresh control leaves, which
            // keeps the control at the row's end.
            Text(
                text = "我是万事通，试试这样问我：",
                modifier = Modifier.weight(1f),
                color = CustomColors.fc1,
                fontSize = 16.sp
            )

            Row(
                modifier = Modifier.fantasyClick {
                    // The constant 1 is passed on every tap. New rows appear only once the view
                    // model changes items.
                    model.fetchHintWord(1)
                },
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(R.drawable.sv_refresh)
                Text(text = "换一批", color = CustomColors.fc3, fontSize = 14.sp)
            }
        }

        // With the column's 10dp spacing on both sides, this 1dp spacer leaves 21dp between the
        // header and the first entry.
        Spacer(Modifier.height(1.dp))

        // An empty items list leaves only the header. Each row hands its own entry to clickHint
        // when tapped.
        model.items.forEach { hintWord ->
            Row(
                modifier = Modifier
                    .fantasyClick { model.clickHint(hintWord) }
                    .background(Color(0xFFF0F2F8), RoundedCornerShape(10.dp))
                    .padding(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                FantasyImage(hintWord.hintWordIcon)

                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A null title or content becomes a single space, so the line still takes
                    // vertical space in the row.
                    Text(
                        text = hintWord.hintWordTitle ?: " ",
                        color = CustomColors.fc1,
                        fontSize = 16.sp
                    )

                    // The content is limited to one line with an ellipsis, so a long description
                    // cannot make the row taller.
                    Text(
                        text = hintWord.hintWordContent ?: " ",
                        color = CustomColors.fc3,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                // The weighted column before this icon takes the remaining width, which pins the
                // arrow to the row's right edge.
                Icon(R.drawable.sv_right)
            }
        }

    }
}
