/*
 * Shows a bottom-anchored dialog listing the given teams under a fixed title row, with the current
 * team's row highlighted in the main color and the chosen icon. Visibility is owned by the caller
 * through showDialog. Tapping the dimmed area outside the list, or the system dismiss, calls only
 * onDismiss, while tapping a row reports that team and then dismisses, so the caller must set
 * showDialog to false in onDismiss for the dialog to close.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.TeamModel

/**
 * 团队选择底部弹窗：点选一个团队即回调 onSelectTeam 并关闭。
 */
@Composable
fun TeamSelectionDialog(
    showDialog: Boolean,
    onDismiss: () -> Unit,
    teamList: List<TeamModel>,
    currentTeam: TeamModel,
    onSelectTeam: (TeamModel) -> Unit,
) {
    // Returning before Dialog takes the window out of composition entirely, so no dialog state is
    // kept while hidden.
    if (!showDialog) return
    // Turning off the platform default width lets the content span the full window width, so the
    // sheet reaches both screen edges.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The full-size Box catches taps on the empty area above the sheet and dismisses, and its
        // BottomCenter alignment pins the list to the bottom edge.
        Box(Modifier.fillMaxSize().fantasyClick(onClick = onDismiss), contentAlignment = Alignment.BottomCenter) {
            // The height cap of 500 dp means a long team list scrolls inside the sheet instead of
            // covering the screen, and the navigation bar padding keeps the last row above the
            // system bar.
            LazyColumn(
                Modifier
                    .fillMaxWidth()
                    .heightIn(max = 500.dp)
                    .background(Color.White, RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                    .navigationBarsPadding(),
            ) {
                item {
                    Text("选择团队", Modifier.fillMaxWidth().padding(16.dp), style = XMFont.f16)
                }
                // An empty teamList still shows the title row with nothing under it.
                items(teamList) { team ->
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .fantasyClick {
                                // The selection is reported before dismissing, so the caller
                                // already has the new team when its dismiss handler runs.
                                onSelectTeam(team)
                                onDismiss()
                            }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Selection is decided by equals against currentTeam, not by position, so
                        // any row equal to it is marked.
                        val selected = team == currentTeam
                        Text(
                            team.supplierName,
                            Modifier.weight(1f),
                            style = XMFont.f14.copy(color = if (selected) CustomColors.main else CustomColors.fc1),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        // The icon follows the same flag as the text color, so both change
                        // together.
                        Icon(if (selected) R.drawable.cart_chosen else R.drawable.cart_un_chosen)
                    }
                }
            }
        }
    }
}
