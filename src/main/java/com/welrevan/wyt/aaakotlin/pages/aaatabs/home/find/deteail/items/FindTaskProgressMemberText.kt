/*
 * Draws one task member's name at 14sp, using the ff34C759 colour only when state is 3 and
 * completionStatus is 1, and fc1 otherwise.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.MessageTaskProgressModel

internal class FindTaskProgressMemberText(
    private val member: MessageTaskProgressModel.TaskMember,
) {
    @Composable
    fun Content(state: Int, name: String) {
        Text(
            text = name,
            fontSize = 14.sp,
            color = if (state == 3) {
                // This check runs only inside state 3, so completionStatus is ignored in every
                // other state.
                if (member.completionStatus == 1) {
                    CustomColors.ff34C759
                } else {
                    CustomColors.fc1
                }
            } else {
                CustomColors.fc1
            }
        )
    }
}
