/*
 * Builds the 16dp selection icon for a cart detail row and returns it as a composable lambda.
 * vm.isEditing is read when the lambda runs, not when ChooseIconContent is called, so the same
 * lambda shows the tappable chosen/unchosen toggle in edit mode and a fixed, untappable icon
 * otherwise.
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

internal fun ChooseIconContent(
    vm: CartDetailViewModel,
    bean: CartDetailItemModel,
): @Composable () -> Unit = {
    if (vm.isEditing) {
        // isUserSelected picks the picture, and a tap hands the row to ToggleChooseAction.
        Icon(
            if (bean.isUserSelected) R.drawable.cart_chosen else R.drawable.cart_un_chosen,
            modifier = Modifier
                .clip(CircleShape)
                .fantasyClick(onClick = ToggleChooseAction(vm, bean))
                .size(16.dp)
        )
    } else {
        Icon(
            R.drawable.cart_un_approved,
            modifier = Modifier
                .size(16.dp)
        )
    }
}
