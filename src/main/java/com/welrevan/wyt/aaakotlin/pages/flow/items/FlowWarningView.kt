/*
 * Renders a tappable warning row only while the flow dashboard reports unhandled abnormal flows,
 * and opens the warning page on tap. By default it uses the view model from the surrounding
 * ViewModelStore owner, so it shows the same dashboard as the flow page.
 */
package com.welrevan.wyt.aaakotlin.pages.flow.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.pages.flow.FlowDataViewModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * 异常流向提示：有未处理的异常流向时显示条数，点击进入异常流向页。
 */
@Composable
fun FlowWarningView(vm: FlowDataViewModel = viewModel()) {
    // A null dashboard or a null warnNum counts as 0.
    val warnNum = vm.dashboard?.warnNum ?: 0
    // Zero or negative counts render nothing, which also covers the time while a forced refresh
    // has cleared the dashboard.
    if (warnNum <= 0) return
    // The click is applied before padding, so the padded area is tappable as well.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(10.dp))
            .fantasyClick { routeToPage("/activity/WarningFlow") }
            .padding(horizontal = 10.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(R.drawable.sv_gantan)
        // The weighted text pushes the arrow to the row's end.
        Text("异常流向 $warnNum 条", modifier = Modifier.weight(1f), color = CustomColors.danger, fontSize = 14.sp)
        Icon(R.drawable.arrow_gray_right)
    }
}
