/*
 * Fills a lazy grid with one rounded text chip per date filter type, in list order. A chip is
 * styled as selected when it equals the view model's currentDateType, and a click passes its type
 * to chooseDateType. Selection is read during composition, so chips restyle only when
 * currentDateType itself changes.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.datechoose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.DateFilterType

internal class DateTypeGridContent(
    private val dateTypes: List<DateFilterType>,
    private val activity: DateChooseActivity
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        // Items are added without a key, so the grid identifies each chip by its position.
        scope.items(dateTypes, itemContent = { dateType ->
            val isSelected = dateType == activity.vm.currentDateType
            Text(
                text = dateType.title,
                modifier = Modifier
                    .clip(CircleShape)
                    .fantasyClick { activity.vm.chooseDateType(dateType) }
                    .then(
                        if (isSelected.not()) {
                            // Modifier order matters here: clip comes first so this fill is cut to
                            // the circle. requiredSize then fixes each chip at 80 by 25 dp, and
                            // wrapContentSize centres the text inside that box.
                            Modifier.background(CustomColors.b2)
                        } else {
                            // A selected chip gets a 1 dp border over a 10% alpha fill, both in
                            // the main color, and its text also switches to the main color.
                            Modifier.border(1.dp, CustomColors.main, CircleShape)
                                .background(
                                    CustomColors.main
                                        .copy(alpha = 0.1f)
                                )
                        })
                    .requiredSize(80.dp, 25.dp)
                    .wrapContentSize(),
                color = if (isSelected) CustomColors.main else CustomColors.fc1,
                fontSize = 15.sp
            )
        })
    }

}
