/*
 * Draws one row of a list of sale types. It takes the item at an index, shows its name with the
 * matching count below it, and highlights the row when the item equals the view model's current
 * type. Tapping the row writes that type back into the view model through SelectSaleTypeAction.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.color
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont

/**
 * The five counts are fixed for this instance, and each row shows only the one that matches its
 * type.
 */
class LeftViewItem(
    val items: List<Any>,
    private val vm: SaleSuggestSaleViewModel,
    // 商品 团队 成员 客户 区域
    val productCount: Int,
    val teamCount: Int,
    val membersCount: Int,
    val custCount: Int,
    val areaCount: Int
)  {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every index passed in must hold a SaleSuggestSaleType, or this cast throws
        // ClassCastException.
        val type = items[index] as SaleSuggestSaleType
        val isSelected = type == vm.currentType
        val padding = 5.dp
        // Keyed on vm and type, so the same click action is kept across recompositions and rebuilt
        // only when either changes.
        val action = remember(vm, type) { SelectSaleTypeAction(vm, type) }
        // The click modifier comes first and the background comes before padding, so the whole
        // row, vertical padding included, is tappable and painted white when selected.
        Row(
            modifier = Modifier
                .fantasyClick(onClick = action)
                .background(
                    if (isSelected) {
                        CustomColors.white
                    } else {
                        Color.Transparent
                    }
                )
                .padding(vertical = padding)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(padding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When unselected the bar is still laid out at alpha 0, so its 4 dp width plus the 5
            // dp spacing is always reserved and the text does not shift when selection changes.
            Box(
                modifier = Modifier
                    .alpha(if (isSelected) 1f else 0f)
                    .background(CustomColors.main, CircleShape)
                    .size(width = 4.dp, height = 20.dp),
            )
            // trimIndent drops the blank first and last lines and the shared indent, so 商品 with
            // productCount 3 gives the name, a line break, then 3. The when has no else, so it
            // must cover every SaleSuggestSaleType value.
            Text(
                text =
                    """
                    ${type.name}
                    ${
                        when (type) {
                            SaleSuggestSaleType.商品 -> {
                                productCount
                            }

                            SaleSuggestSaleType.团队 -> {
                                teamCount
                            }

                            SaleSuggestSaleType.成员 -> {
                                membersCount
                            }

                            SaleSuggestSaleType.客户 -> {
                                custCount
                            }

                            SaleSuggestSaleType.区域 -> {
                                areaCount
                            }
                        }
                    }
                """.trimIndent(),
                style = XMFont.f16.boldMedium.color(
                    if (isSelected) {
                        CustomColors.fc1
                    } else {
                        CustomColors.fc3
                    }
                )
            )
        }
    }
}
