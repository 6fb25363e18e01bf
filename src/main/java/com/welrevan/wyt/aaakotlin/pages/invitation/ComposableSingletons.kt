/*
 * Provides two fixed lambdas, each run as an item inside a lazy list scope on the invitation
 * screen: an empty-state view and a review hint. Being fields of an object, each is created once
 * when the object is first used.
 */
package com.welrevan.wyt.aaakotlin.pages.invitation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyEmptyView

internal object ComposableSingletons {
    object InvitationCodeActivityKt {
        /**
         * Empty state for when no colleagues have been invited yet, full width and pushed 60 dp
         * down from the top.
         */
        internal var emptyView: @Composable LazyItemScope.() -> Unit = {
            FantasyEmptyView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 60.dp),
                title = "您还没有邀请过同事，快去邀请吧～"
            )
        }
        /**
         * Centered hint telling the user to ask the team lead if nobody reviews the request for a
         * long time.
         */
        internal var reviewHint: @Composable LazyItemScope.() -> Unit = {
            Text(
                text = "若长时间无人审核，请咨询团队负责人",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                color = CustomColors.fc3
            )
        }
    }
}
