package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.data.OnlineOpenBranchModel

@Composable
fun BindedItemsHeader() {
    SectionTitleView("已开户的发货方")
}

/**
 * A branch the customer already has an account with: shown greyed, not selectable.
 */
@Composable
fun BindedItemContent(items: List<OnlineOpenBranchModel>, scope: LazyItemScope, index: Int) {
    BranchCell(false, items[index]) {}
}

@Composable
fun UnbindingItemsHeader() {
    SectionTitleView("可开户的发货方")
}

/**
 * Toggles the branch's selection.
 */
class BranchCellAction(private val vm: OnlineOpenBranchesViewModel, private val model: OnlineOpenBranchModel) : () -> Unit {
    override fun invoke() {
        vm.click(model)
    }
}
