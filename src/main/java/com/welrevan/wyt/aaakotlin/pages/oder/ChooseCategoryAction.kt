/*
 * Binds one category to the ordering view model so that a list item can pass a no-argument click
 * handler.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import com.welrevan.wyt.aaakotlin.data.CategoryModel

/** 选择分类回调：调用 vm.chooseCategory(item)。 */
internal class ChooseCategoryAction(
    private val vm: HelpCustomerOrdingViewModel,
    private val item: CategoryModel,
) : () -> Unit {
    override fun invoke() { vm.chooseCategory(item) }
}
