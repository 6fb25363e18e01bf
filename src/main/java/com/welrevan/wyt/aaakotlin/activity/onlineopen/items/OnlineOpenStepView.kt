/*
 * Draws the online account-opening progress bar as a Box that stacks two layers: a Row of two 2dp
 * connector segments underneath, and a Row of icon-and-title columns spread across the full width
 * on top. The current step's index decides both the segment colours and each step's icon. When
 * applyStatus is given, it alone picks the Submit step's icon.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.OnlineOpenStep

@Composable
fun OnlineOpenStepView(currentStep: OnlineOpenStep, applyStatus: String? = null) {
    Box(
        Modifier
            .background(Color.White)
            .padding(horizontal = 24.dp, vertical = 8.dp)
            .padding(top = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The Row is 18dp tall with vertically centred children, so the 2dp segments sit at the
        // height of the middle of the 18dp icons drawn over them.
        Row(
            modifier = Modifier
                .height(18.dp)
                .padding(horizontal = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Box(
                Modifier
                    .background(
                        if (currentStep.index >= OnlineOpenStep.UploadFile.index) {
                            CustomColors.main
                        } else {
                            Color(0xffe7eefb)
                        }
                    )
                    .height(2.dp)
                    .weight(1f)
            )
            Box(
                Modifier
                    .background(
                        if (currentStep == OnlineOpenStep.Submit) {
                            CustomColors.main
                        } else {
                            Color(0xffe7eefb)
                        }
                    )
                    .height(2.dp)
                    .weight(1f)
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // remember keeps the same list across recompositions, so the items are read only once.
            val list = remember { OnlineOpenStep.items }
            for (item in list) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // steprun stays as the icon only in the Submit case below when applyStatus is
                    // "1" or "4".
                    var id = R.drawable.steprun
                    if (applyStatus == null || item != OnlineOpenStep.Submit) {
                        // An item whose index is above the current index gets steppending, an
                        // equal index gets steprun, and a lower index gets stepdone.
                        id = if (currentStep.index < item.index) {
                            R.drawable.steppending
                        } else if (currentStep.index == item.index) {
                            R.drawable.steprun
                        } else {
                            R.drawable.stepdone
                        }
                        Icon(id, Modifier.size(18.dp))
                    } else {
                        // Any non-null applyStatus other than "1" or "4" marks Submit done,
                        // whatever the current step is.
                        if (applyStatus != "1" && applyStatus != "4") {
                            id = R.drawable.stepdone
                        }
                        // This call passes no size modifier, unlike the 18dp call above.
                        Icon(id)
                    }
                    Text(
                        text = item.title,
                        color = CustomColors.fc1,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun OnlineOpenStepViewPreview() {
    // No applyStatus is passed, so every icon, Submit's included, comes from the index comparison.
    OnlineOpenStepView(OnlineOpenStep.BaseInfo)
}
