/*
 * Click handler for a category row. It first records the chosen category on the view model, then
 * inverts the expanded flag, so a tap on an open list closes it.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import androidx.compose.runtime.MutableState
import com.welrevan.wyt.aaakotlin.data.CategoryModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.DeclarationViewModel

internal class CategoryToggleAction(
    val vm: DeclarationViewModel,
    val item: CategoryModel,
    val isExpanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        vm.chooseCategory(item)
        isExpanded.value = !isExpanded.value
    }
}
