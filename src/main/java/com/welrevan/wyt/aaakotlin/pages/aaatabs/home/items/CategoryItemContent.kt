/*
 * Renders one row of the category list as tappable text, colored by whether it is the view model's
 * current category. Tapping runs a CategoryToggleAction, which selects the category and flips the
 * shared expanded flag.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.CategoryModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.DeclarationViewModel

@Composable
internal fun LazyItemScope.CategoryItemContent(
    items: List<CategoryModel>,
    vm: DeclarationViewModel,
    isExpanded: MutableState<Boolean>,
    index: Int
) {
    // index must lie within items, so items must be the same list the lazy column's item count
    // came from.
    val category = items[index]
    val title = category.categoryName
    val color = if (vm.currentCategory == category) {
        CustomColors.main
    } else {
        CustomColors.fc1
    }
    Text(
        text = title,
        color = color,
        fontSize = 14.sp,
        modifier = Modifier.fantasyClick(
            onClick = CategoryToggleAction(vm, category, isExpanded)
        ).padding(horizontal = 10.dp, vertical = 8.dp).fillMaxWidth()
    )
}
