/*
 * Shows a full-screen page where the user picks which business role to enter. The page slides in
 * from the bottom when created and slides out the same way on finish. The roles come from
 * LocalUserManager.shared.userInfo, and each one is drawn as a card. Tapping a card passes the
 * current activity and that role to vm.switchRole. An experience notice depends on vm.userInfo,
 * and a loading overlay follows vm.requestState.
 */
package com.welrevan.wyt.aaakotlin.pages.rolechoose

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyLoading
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.TagView
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.pages.components.ndCard
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

class RoleChooseActivity : BaseComposableActivity() {
    /**
     * Obtained through viewModels, so it is scoped to this activity. The card click handler, the
     * experience checks and the loading overlay all read this one instance.
     */
    private val vm by viewModels<RoleChooseViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate. The new screen rises from the bottom while the screen below
        // stays in place.
        overridePendingTransition(R.anim.anim_bottom_in, R.anim.activity_hold)
    }

    override fun finish() {
        // The exit animation is set after super.finish, so every path that finishes this activity
        // slides it downward. That includes a finish requested through the activity handed to the
        // view model.
        super.finish()
        overridePendingTransition(R.anim.activity_hold, R.anim.anim_bottom_out)
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun ComposeContent() {
        // Back presses are consumed; a role has to be picked
        BackHandler {}
        // Captured during composition so the click handler can give switchRole a concrete activity
        // to act on.
        val activity = getCurrentActivity()
        Box(
            Modifier
                .background(CustomColors.bg)
                .fillMaxSize()
        ) {
            // Declared first in the Box, so the Column below is drawn on top of it. FillWidth
            // scales the image's height in proportion to the screen width.
            Image(
                R.drawable.pn_role_choose_bg,
                null,
                Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
            // The 68dp vertical padding is added on top of the status-bar inset, not in place of
            // it.
            Column(
                Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .padding(vertical = 68.dp)
                    .padding(horizontal = 15.dp),
                verticalArrangement = Arrangement.spacedBy(15.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(
                        Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(5.dp)
                    ) {
                        Text(
                            text = "选择您要处理的业务",
                            color = CustomColors.fc1,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Medium,
                        )
                        Text(
                            text = "欢迎进入万药通",
                            color = CustomColors.fc3,
                            fontSize = 16.sp
                        )
                    }
                    // The Column before it has weight(1f), which pushes this logo to the row's
                    // end.
                    Image(R.drawable.pn_logo, null)
                }
                // Combined with spacedBy(15.dp) on both sides, this leaves 15 + 1 + 15 = 31dp
                // between the header and the first card.
                Spacer(Modifier.height(1.dp))
                // Tag colours cycle through this list by index modulo its size. For example,
                // labels 0, 1, 2 and 3 get main, blue, green, and then main again.
                val colors = remember { listOf(
                    CustomColors.main,
                    Color(0xff3a9ced),
                    Color(0xff34c759),
                ) }
                // Read directly from the shared user manager rather than from the view model. If
                // userInfo or roleList is null, no cards are drawn.
                val userInfo = LocalUserManager.shared.userInfo
                userInfo?.roleList?.forEach {
                    // ndCard is applied outside the click and the clip, so the click area covers
                    // the whole card. The white background comes after clip, so it is painted with
                    // 10dp corners.
                    Box(Modifier
                        .ndCard(shape = RoundedCornerShape(20.dp))
                        .fantasyClick(true) {
                            // Here `it` is the role from the outer forEach, so each card switches
                            // to its own role.
                            vm.switchRole(activity, it)
                        }
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color.White)
                        .fillMaxWidth(),
                        contentAlignment = Alignment.TopEnd) {
                        // The Box uses TopEnd alignment, so this Row fills the card and the
                        // optional badge further down sits in the top-right corner over it.
                        Row(
                            Modifier
                                .padding(15.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // This `it` shadows the role and refers to the icon. The image is
                            // drawn only when both roleType and icon are non-null; otherwise the
                            // text starts at the row padding.
                            it.roleType?.icon?.let {
                                Image(it, null, Modifier.size(110.dp))
                            }
                            Column {
                                // A null name or description renders as an empty string, not the
                                // word "null".
                                Text(
                                    text = it.accountRoleName ?: "",
                                    color = CustomColors.fc1,
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.Medium,
                                )
                                Spacer(Modifier.height(5.dp))
                                Text(
                                    text = it.accountRoleDesc ?: "",
                                    color = CustomColors.fc3,
                                    fontSize = 12.sp
                                )
                                Spacer(Modifier.height(10.dp))
                                // Labels wrap at three per row, so five labels form a row of 3 and
                                // then a row of 2.
                                FlowRow(
                                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                                    verticalArrangement = Arrangement.spacedBy(6.dp),
                                    maxItemsInEachRow = 3,
                                ) {
                                    it.accountRoleLabels?.forEachIndexed { idx, s ->
                                        TagView(
                                            text = s,
                                            textColor = colors[idx % colors.size],
                                            fontSize = 12,
                                            paddingH = 5,
                                        )
                                    }
                                }
                            }
                        }
                        // The condition reads vm.userInfo, not the role in `it`, so either every
                        // card shows the badge or none does.
                        if (vm.userInfo?.isExperience() == true) {
                            Icon(R.drawable.sv_role_tiyan)
                        }
                    }
                }

                // Takes up the leftover height so the notice below sits at the bottom of the
                // screen.
                Spacer(Modifier.weight(1f))

                // Uses the same vm.userInfo check as the card badges, so the notice and the badges
                // appear together.
                if (vm.userInfo?.isExperience() == true) {
                    Column(Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(5.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = "您还没有自建团队，将进入演示团队体验产品",
                            color = CustomColors.fc1,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        Text(
                            text = "（若您需要自建团队，可在“我的”页面联系客服）",
                            color = CustomColors.fc2,
                            fontSize = 13.sp
                        )
                    }
                }
            }
            // Declared last in the Box, so it is drawn above all other content while requestState
            // reports loading.
            FantasyLoading(vm.requestState.isLoading())
        }
    }

    @Preview
    @Composable
    fun Preview() {
        // Called before ComposeContent so the preview's screen setup is in place first.
        PreviewScreen()
        ComposeContent()
    }
}
