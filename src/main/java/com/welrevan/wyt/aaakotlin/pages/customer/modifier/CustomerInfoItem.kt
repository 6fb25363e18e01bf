/*
 * Draws the customer details card as one lazy-list item: a white, horizontally padded column of
 * labelled rows for name, address, area, customer type, contact and contact way. Each row goes
 * through the activity's RowWrap with its own content object, and every content object gets the
 * same view model. Only the address and customer type rows pass isRequired = true, and the last
 * row passes isShowLine = false.
 */
package com.welrevan.wyt.aaakotlin.pages.customer.modifier

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.CustomerTypeFactory

internal class CustomerInfoItem(
    private val activity: ModifierCustomerInfoActivity,
    private val model: ModifierCustomerInfoViewModel
) : ComposableLazyListItem {

    @Composable
    override fun LazyItemScope.invoke() {
        Column(
            modifier = Modifier
                .background(CustomColors.white)
                .padding(horizontal = 10.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //客户名称
            activity.RowWrap("客户名称", content = CustomerNameContent(model = model))
            //地址
            activity.RowWrap("地址", isRequired = true, content = CustomerAddressContent(model, activity))
            //区域
            activity.RowWrap("区域", content = CustomerAreaContent(model))
            //客户类型
            val types = remember { CustomerTypeFactory.allCustomerType() }
            // remember builds the type list once and keeps it across recompositions, and the click
            // handler gets that same list along with the activity and the model.
            activity.RowWrap("客户类型", isRequired = true, modifier = Modifier.fantasyClick(onClick = CustomerTypeClick(activity, types, model)), content = CustomerTypeContent(model))
            //联系人
            activity.RowWrap("联系人", content = ContactNameContent(model))

            //联系方式
            activity.RowWrap("联系方式", isShowLine = false, content = ContactWayContent(model))
        }
    }
}
