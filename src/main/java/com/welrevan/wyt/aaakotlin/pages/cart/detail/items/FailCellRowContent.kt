/*
 * Chooses what a failed cart row shows, based on the item's activity type. Group items get a group
 * view. Any other type gets a product view built from the item's first merchandise. The callbacks
 * passed to each view are built from the view model and item held here.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.data.ActivityType
import com.welrevan.wyt.aaakotlin.data.CartDetailItemModel
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel

internal class FailCellRowContent(
    private val bean: CartDetailItemModel,
    private val vm: CartDetailViewModel,
    private val activity: AppCompatActivity,
) {
    /**
     * Declared on RowScope, so it can only be called from inside a Row's content lambda, and the
     * chosen view is laid out as part of that row.
     */
    @Composable
    fun RowScope.invoke() {
        // Only ActivityType.Group takes the group branch. Any other type uses
        // mainList.firstOrNull(), so a row with several products shows only the first, and an
        // empty mainList renders nothing.
        when (bean.mActivityType) {
            ActivityType.Group -> CartDetailGroupView(bean, OpenGroupCartDialogAction(vm, bean), FailCellGroupBeanClick(vm, bean))
            else -> bean.mainList.firstOrNull()?.let { prod ->
                CartDetailProductView(
                    prod,
                    FailCellProductDialogOpen(vm, activity),
                    FailCellMerchandiseClick(vm)
                )
            }
        }
    }
}
