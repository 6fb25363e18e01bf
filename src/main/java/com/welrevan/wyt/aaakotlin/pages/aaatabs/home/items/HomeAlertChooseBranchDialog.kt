/*
 * Shows a modal dialog that lists the branches of a UserInfoModel, lets the user pick one and
 * passes the chosen branch back through onCompletion. Tapping a row sets the isSelected flags on
 * the BranchModel items themselves, so the selection lives in the shared branchList, not in local
 * state. The confirm button then reads that list back and passes on the first selected branch, or
 * null. Back press and outside taps are turned off, so the user leaves through the confirm button,
 * and the caller decides what to do with its result.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.aaakotlin.data.UserInfoModel
import com.welrevan.wyt.aaakotlin.tools.screenHeight
import com.welrevan.wyt.aaakotlin.tools.screenWith

/**
 * model may be null; the list is then empty and confirming gives null. onCompletion also receives
 * null when no branch is selected.
 */
@Composable
fun HomeAlertChooseBranchDialog(model: UserInfoModel?, onCompletion: (BranchModel?) -> Unit) {
    // Dismissal reports no branch, the same value as confirming with nothing selected.
    val onDismiss: () -> Unit = { onCompletion(null) }
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = false, dismissOnClickOutside = false
        )
    ) {
        // The width is screenWith less 40 dp on each side, so 360 gives 280 dp. The background
        // comes before the padding so the white rounded card also covers the 20 dp vertical
        // padding. Horizontal insets are set on each child instead.
        Column(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(vertical = 20.dp)
                .width((screenWith - 40 * 2).dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "选择发货方",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = CustomColors.fc1,
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp
            )
            // The start padding matches the list's 20 dp content padding, so this prompt lines up
            // with the rows below it.
            Text(
                text = "请选择发货方，以便进行客户商品挑选。",
                color = CustomColors.fc1,
                fontWeight = FontWeight.SemiBold,
                fontSize = 14.sp,
                modifier = Modifier.padding(start = 20.dp)
            )
            // The height is capped at three quarters of screenHeight, so 800 gives 600 dp. A long
            // branch list scrolls inside this cap while the title and confirm button stay on
            // screen.
            LazyColumn(
                contentPadding = PaddingValues(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                modifier = Modifier.heightIn(
                    max = (screenHeight * 0.75).toFloat().dp
                )
            ) {
                items(
                    items = model?.branchList ?: listOf(),
                    itemContent = { item ->
                        Row(
                            modifier = Modifier
                                .clip(RoundedCornerShape(5.dp))
                                .fantasyClick {
                                    // Single selection: clear every branch, then mark the tapped one
                                    model?.branchList?.forEach {
                                        it.isSelected = false
                                    }
                                    // The rows come from this same branchList, so at most one
                                    // entry stays selected after a tap. The confirm lookup depends
                                    // on that.
                                    item.isSelected = true
                                }
                                .background(
                                    color = if (item.isSelected) CustomColors.main.copy(alpha = 0.1f) else Color.Transparent
                                )
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            // weight(1f) gives the name all the leftover width, so the icon stays
                            // at the end even for long names. A null name shows as empty text.
                            Text(
                                text = item.branchName.orEmpty(),
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(vertical = 5.dp, horizontal = 5.dp),
                                color = CustomColors.fc1,
                                fontWeight = FontWeight.SemiBold,
                                fontSize = 12.sp
                            )
                            // The on/off icon and the row tint both follow item.isSelected.
                            Image(
                                painter = painterResource(id = if (item.isSelected) R.mipmap.icon_on else R.mipmap.icon_off),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(5.dp)
                                    .size(14.dp, 14.dp)
                            )
                        }
                    }
                )
            }
            // Clipping a 155 by 30 box to CircleShape gives a pill shape, and the clip comes first
            // so the fill stays inside it. firstOrNull gives null if nothing was tapped and
            // nothing came in preselected. If several branches arrived selected, it takes the
            // earliest one.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .fantasyClick { onCompletion(model?.branchList?.firstOrNull { it.isSelected }) }
                    .align(Alignment.CenterHorizontally)
                    .background(CustomColors.main)
                    .size(155.dp, 30.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "确定", color = Color.White, fontWeight = FontWeight.SemiBold, fontSize = 14.sp)
            }
        }
    }
}
