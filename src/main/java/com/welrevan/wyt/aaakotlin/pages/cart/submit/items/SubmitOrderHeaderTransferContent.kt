/*
 * Builds a card-styled column of three centered, full-width text buttons separated by divider
 * lines: default off, default on and cancel. Each click runs its own action object built from the
 * shared alert view model, and the first two also get the submit-order view model. This way each
 * action dismisses the alert and updates the view model itself. The composable holds no state of
 * its own.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit.items

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.components.alert.NDCustomAlertViewModel
import com.welrevan.wyt.aaakotlin.pages.cart.submit.SubmitOrderViewModel
import com.welrevan.wyt.aaakotlin.pages.components.addCard

/**
 * Alert content that lets the user choose the default transfer station status.
 */
@Composable
internal fun SubmitOrderHeaderTransferContent(
    alertVM: NDCustomAlertViewModel,
    vm: SubmitOrderViewModel
) {
    // The card takes 85 percent of the available width, leaving a margin on both sides of the
    // alert.
    Column(
        modifier = Modifier.addCard()
            .fillMaxWidth(0.85f)
    ) {
        // Choosing default off runs the close action, which dismisses the alert and sends status
        // 0.
        Text(
            "默认关闭",
            modifier = Modifier
                .fantasyClick(onClick = SubmitOrderTransferCloseAction(alertVM, vm))
                .padding(15.dp)
                .fillMaxWidth(),
            color = Color.Blue,
            fontSize = 17.sp,
            textAlign = TextAlign.Center
        )
        NDLine()
        Text(
            "默认开启",
            modifier = Modifier
                .fantasyClick(onClick = SubmitOrderTransferOpenAction(alertVM, vm))
                .padding(15.dp)
                .fillMaxWidth(),
            color = Color.Blue,
            fontSize = 17.sp,
            textAlign = TextAlign.Center
        )
        NDLine()
        // Cancel only dismisses the alert and is drawn in the theme color fc1 rather than blue,
        // setting it apart from the two choices.
        Text(
            "取消",
            modifier = Modifier
                .fantasyClick(onClick = SubmitOrderAlertDismissAction(alertVM))
                .padding(15.dp)
                .fillMaxWidth(),
            color = CustomColors.fc1,
            fontSize = 17.sp,
            textAlign = TextAlign.Center
        )
    }
}
