/*
 * Builds the trailing part of a customer-info row: the customer's full name, or a hint text in the
 * f3c style when the name is null or empty, followed by a right arrow.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.CustomerModel

internal fun CustInfoTrailing(
    cust: CustomerModel,
): @Composable (RowScope) -> Unit = { rowScope -> with(rowScope) {
        if (!cust.fullName.isNullOrEmpty()) {
            Text(
                cust.fullName!!,
                style = XMFont.f16
            )
        } else {
            Text(
                "根据地址自动识别",
                style = XMFont.f16.f3c
            )
        }

        // The arrow is drawn in both branches and sits 4dp after the text.
        Icon(
            R.drawable.arrow_gray_right,
            modifier = Modifier.padding(start = 4.dp)
        )
    }
}
