/*
 * Builds the address row of the customer-info form: a multi-line text field bound to the
 * customer's address, followed by a location icon. Each edit replaces vm.cust with a copy of the
 * row's customer that carries the new text. Tapping the icon goes through the location permission
 * prompt before the map callback runs.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrelin.components.extension.alignEnd
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyBaseTextField
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.CustomerModel

internal fun CustInfoAddressRow(
    cust: CustomerModel,
    vm: LicenceReviewViewModel,
    activity: LicenceReviewActivity,
): @Composable (RowScope) -> Unit = { rowScope -> with(rowScope) {
        // A null address is shown as empty, so the placeholder appears. weight(1f) gives the field
        // all the width the 20dp icon leaves.
        FantasyBaseTextField(
            value = cust.address ?: "",
            placeholder = "营业执照图片识别",
            onValueChange = LicenceRecognizeAction(vm, cust),
            textStyle = XMFont.f16.alignEnd,
            modifier = Modifier.weight(1f),
            singleLine = false,
            maxLines = 3,
            contentAlignment = Alignment.TopEnd,
        )
        Icon(
            R.drawable.sv_location, modifier = Modifier
                .fantasyClick(onClick = CustInfoLocationClick(activity))
                .size(20.dp),
            tint = CustomColors.main
        )
    }
}

/** 地址输入：写回客户地址，停顿后由 watchSearch 识别所属区域 */
internal class LicenceRecognizeAction(
    private val vm: LicenceReviewViewModel,
    private val cust: CustomerModel,
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Copies from the cust captured when the row was built, not from vm.cust. Any other change
        // made to vm.cust since then is overwritten by this edit.
        vm.cust = cust.copy(address = text)
    }
}
