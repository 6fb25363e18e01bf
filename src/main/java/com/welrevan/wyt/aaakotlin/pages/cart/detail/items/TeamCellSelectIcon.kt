/*
 * Draws the 16dp circular select icon for a cart item. The view model's isEditing flag picks which
 * state is shown and which callback runs on tap. In edit mode the icon reflects isUserSelected and
 * taps go to TeamCellEditToggle. Otherwise it reflects checked and taps go to TeamCellCheckToggle.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.CartDetailItemModel
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel

internal class TeamCellSelectIcon(private val vm: CartDetailViewModel, private val bean: CartDetailItemModel) {
    /**
     * Declared as operator invoke, so callers can draw it with instance() syntax like a composable
     * function.
     */
    @Composable
    operator fun invoke() {
        // isEditing is read on each composition, so the icon's state and its click target switch
        // together when editing mode changes.
        if (vm.isEditing) {
            Icon(
                if (bean.isUserSelected) R.drawable.cart_chosen else R.drawable.cart_un_chosen,
                Modifier
                    .clip(CircleShape)
                    .fantasyClick(onClick = TeamCellEditToggle(vm, bean))
                    .size(16.dp)
            )
        } else {
            // Outside editing, the icon reflects the item's checked flag. A tap requests the
            // opposite value through TeamCellCheckToggle.
            Icon(
                if (bean.checked) R.drawable.cart_chosen else R.drawable.cart_un_chosen,
                Modifier
                    .clip(CircleShape)
                    .fantasyClick(onClick = TeamCellCheckToggle(vm, bean))
                    .size(16.dp)
            )
        }
    }
}
