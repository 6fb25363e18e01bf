/*
 * Renders a group row by handing the group view the item plus two callbacks. One opens the group
 * cart dialog for the item, and the other forwards clicks on the group to the view model.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.data.CartDetailItemModel
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel

internal class TeamCellGroupRow(
    private val bean: CartDetailItemModel,
    private val vm: CartDetailViewModel,
) {
    /**
     * Declared on RowScope, so the group view can only be placed from inside a Row's content.
     */
    @Composable
    fun RowScope.invoke() {
        CartDetailGroupView(
            bean,
            TeamCellOpenGroupDialog(vm, bean),
            TeamCellGroupBeanClick(vm, bean)
        )
    }
}
