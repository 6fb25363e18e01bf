/*
 * Draws the 16dp round check icon for one cart product. The drawable and the click handler are
 * both chosen from vm.isEditing when the icon is composed. In edit mode the icon shows
 * isUserSelected; otherwise it shows checked.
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
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel
import com.welrevan.wyt.cgi.data.MerchandiseModel

internal class CartDetailProductCheckIcon(
    private val vm: CartDetailViewModel,
    private val product: MerchandiseModel
) {
    @Composable
    operator fun invoke() {
        // While editing the icon reflects the user's selection, otherwise the checked state
        if (vm.isEditing) {
            // Edit mode uses the user's selection and routes taps to TeamCellProductEditToggle, so
            // selecting for editing does not touch the checked flag.
            val iconRes =
                if (product.isUserSelected) R.drawable.cart_chosen else R.drawable.cart_un_chosen
            Icon(
                id = iconRes,
                modifier = Modifier
                    .clip(CircleShape)
                    .fantasyClick(onClick = TeamCellProductEditToggle(vm, product))
                    .size(16.dp)
            )
        } else {
            // Outside edit mode the icon follows product.checked, and tapping goes to
            // TeamCellProductCheckToggle instead.
            val iconRes = if (product.checked) R.drawable.cart_chosen else R.drawable.cart_un_chosen
            Icon(
                id = iconRes,
                modifier = Modifier
                    .clip(CircleShape)
                    .fantasyClick(onClick = TeamCellProductCheckToggle(vm, product))
                    .size(16.dp)
            )
        }
    }
}
