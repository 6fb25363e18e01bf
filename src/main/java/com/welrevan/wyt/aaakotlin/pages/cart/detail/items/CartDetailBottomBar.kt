/*
 * Draws the cart detail screen's bottom bar from CartDetailViewModel state and sends taps back to
 * the same view model. The isEditing flag picks between two layouts. In edit mode it shows a
 * select-all toggle and a delete button. Otherwise it shows a select-all toggle, the total price
 * and a submit button. The counts, the checked flags and the submit eligibility are all read from
 * the view model on each recomposition.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.NDSmallButton
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

/**
 * With no argument, the view model comes from viewModel(), so the bar shares its state with other
 * composables that get the same view model.
 */
@Composable
fun CartDetailBottomBar(
    model: CartDetailViewModel = viewModel(),
) {
    // Read once during composition so the submit action can hand it to submitOrder.
    val activity = getCurrentActivity()
    Row(
        modifier = Modifier
            .background(Color.White)
            .padding(horizontal = 10.dp)
            .fillMaxWidth()
            .height(55.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (model.isEditing) Row(
            modifier = Modifier.fantasyClick {
                model.clickChooseBtnAtEditable()
            },
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                id = if (model.model?.isAllCheckedAtEditable == true) {
                    R.drawable.cart_chosen
                } else {
                    R.drawable.cart_un_chosen
                },
            )
            // Shows the edit-mode selection count when it is positive, so editChooseNum 3 gives
            // "已选（3）"; zero shows "全选".
            Text(
                text = if (model.editChooseNum > 0) "已选（${model.editChooseNum}）" else "全选",
                color = CustomColors.fc1,
                fontSize = 15.sp,
            )
        } else Row(
            modifier = Modifier.fantasyClick {
                // Passes the negation of isAllChecked, so an all-checked cart asks for unchecking
                // and a partly checked one asks for checking; a null model passes false.
                model.clickChooseBtn(null, model.model?.isAllChecked == false)
            },
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                id = if (model.model?.isAllChecked == true) {
                    R.drawable.cart_chosen
                } else {
                    R.drawable.cart_un_chosen
                },
            )
            Text(
                text = if (model.chooseNum > 0) "已选（${model.chooseNum}）" else "全选",
                color = CustomColors.fc1,
                fontSize = 15.sp,
            )
        }
        // The weighted spacer takes the leftover width and pushes the price and the button to the
        // right edge.
        Spacer(modifier = Modifier.weight(1F))

        if (!model.isEditing) {
            // The same 1dp is used for the gap between the two price texts and to shift the small
            // label down.
            val textOffset = 1F
            Column(
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.Top,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(textOffset.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "商品合计¥",
                        color = CustomColors.danger,
                        fontSize = 12.sp,
                        modifier = Modifier.offset(y = textOffset.dp),
                    )
                    // With a null model, orEmpty() leaves only the currency label visible.
                    Text(
                        text = model.model?.totalPrice.orEmpty(),
                        color = CustomColors.danger,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
        Spacer(modifier = Modifier.width(10.dp))
        // Delete is enabled only when at least one item is chosen in edit mode.
        if (model.isEditing) NDSmallButton(
            text = "删除",
            enabled = model.editChooseNum > 0,
            width = 65
        ) {
            // The ids come from the model, so a null model passes null to deleteItems.
            model.deleteItems(model.model?.getEditChooseCartIds())
        } else NDSmallButton(
            text = if (model.model?.submitCart == true) "提交客户需求"
            else "未达起送金额",
            enabled = model.model?.submitCart == true,
            width = 116
        ) {
            model.submitOrder(activity)
        }
    }
}
