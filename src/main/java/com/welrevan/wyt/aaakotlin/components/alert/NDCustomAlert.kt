/*
 * Renders a modal alert whose visibility and body come from a shared NDCustomAlertViewModel, plus
 * an action-sheet style option list meant to be shown inside it. The list and the host both
 * default to `viewModel()`, so under one ViewModelStoreOwner they get the same instance, and
 * tapping any row dismisses through that instance. A preview composes both.
 */
package com.welrevan.wyt.aaakotlin.components.alert

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.alignCenter
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.color
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.f1c
import com.zalrelin.components.extension.randomString
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.pages.components.addCard

@Composable
fun NDCustomAlert(model: NDCustomAlertViewModel = viewModel()) {
    // Closing from the alert's own dismiss path only sets `visible` to false; the content lambda
    // stays stored, so the next show can reuse or replace it.
    NDAlert(model.visible, onDismiss = { model.visible = false }, content = { model.content() })
}


/**
 * Rows keep the order of `list`, each followed by a divider, and a cancel row always comes last;
 * `list` may be empty, leaving only the title and cancel.
 */
@Composable
fun NDCustomAlertIosList(title: String?,
                         list: List<String>,
                         textColor: Color = Color.Blue,
                         cancelColor: Color = CustomColors.fc1,
                         alertVM: NDCustomAlertViewModel = viewModel(),
                         onClick: (index: Int) -> Unit
) {
    Column(
        modifier = Modifier
            .addCard()
            .fillMaxWidth(0.85f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // A null or empty title drops both the header text and its divider.
        if (title?.isNotEmpty() == true) {
            Text(text = title,
                style = XMFont.f18.f1c.boldMedium.alignCenter,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(15.dp))

            NDLine()
        }

        list.forEachIndexed { index, option ->
            Text(text = option,
                style = XMFont.f17.alignCenter.color(textColor),
                modifier = Modifier
                    .fantasyClick {
                        // The caller's handler runs before dismissal, so it still sees the alert
                        // open; index is the row's position in `list`, e.g. "2" gives 1.
                        onClick(index)
                        alertVM.dismiss()
                    }
                    .padding(15.dp)
                    .fillMaxWidth())

            NDLine()
        }

        Text(text = "取消",
            style = XMFont.f17.alignCenter.color(cancelColor),
            modifier = Modifier
                .fantasyClick {
                    // Cancel only dismisses and never calls `onClick`.
                    alertVM.dismiss()
                }
                .padding(15.dp)
                .fillMaxWidth())
    }
}


@ComponentsPreview
@Composable
private fun preview() {
    PreviewScreen()

    NDCustomAlert()

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The click handler ignores the index; nothing in the preview sets `visible`.
        NDCustomAlertIosList(title = randomString(4),
            list = listOf("1", "2", "3")
        ) { index ->
        }
    }
}
