/*
 * Draws one option row of a photo-source sheet for index 0 or 1; any other index draws nothing.
 * Both rows share the activity and the sheet's MutableState. Tapping a row first sets showSheet to
 * false, which closes the sheet, and then calls activity.openGallery with that row's code.
 */
package com.welrevan.wyt.aaakotlin.pages.weekplan.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors

internal class CustInfoTypeContent(
    private val activity: WeekPlanInputCustInfoActivity,
    private val showSheet: MutableState<Boolean>
) {
    // 0: storefront photo option, 1: business license option
    @Composable
    operator fun invoke(it: Int) {
        if (it == 0) {
            Text(
                text = "门脸照",
                color = CustomColors.fc1,
                fontSize = 18.sp,
                modifier = Modifier
                    .fantasyClick {
                        showSheet.value = false
                        // Row 0 passes 4 to openGallery and row 1 passes 1. These codes differ
                        // from the row indices, so they must stay in step with how openGallery
                        // handles them.
                        activity.openGallery(4)
                    }
                    .fillMaxWidth()
                    .padding(vertical = 10.dp),
                textAlign = TextAlign.Center
            )
        } else if (it == 1) {
            // Row 1 stacks a title and a smaller hint in a second colour, centred and spaced 2dp
            // apart. The click and padding sit on the Column, so the whole block is one tap
            // target.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(2.dp),
                modifier = Modifier
                    .fantasyClick {
                        showSheet.value = false
                        activity.openGallery(1)
                    }
                    .padding(10.dp)
                    .fillMaxWidth()
            ) {
                Text(
                    text = "营业执照（推荐）",
                    color = CustomColors.fc1,
                    fontSize = 18.sp
                )
                Text(
                    text = "营业执照可同时识别客户名称与地址",
                    color = CustomColors.fc3,
                    fontSize = 14.sp
                )
            }
        }
    }
}
