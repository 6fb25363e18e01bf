/*
 * Builds the "mine" tab screen in Compose on top of a header background image. The screen has a
 * pull-to-refresh list and, when notifications are off, a banner under it that opens the app's
 * notification settings. Each part reads its data from MineViewModel: loading and refreshing
 * flags, points figures, user info with its menu sections, and a debug menu. The list order is
 * fixed: the user header, then the points row, then the role's menu sections, then the debug items
 * in debug builds only, then a trailing spacer. Each resume calls handleOnResume on the view
 * model.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels

import com.blankj.utilcode.util.NotificationUtils
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.welrevan.wyt.BuildConfig
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposeFragment
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.MenuLayoutType
import com.welrevan.wyt.aaakotlin.pages.aaatabs.mine.items.MenuLayoutOnlyOneView
import com.welrevan.wyt.aaakotlin.pages.aaatabs.mine.items.MenuLayoutTwoColumnSectionView
import com.welrevan.wyt.aaakotlin.pages.aaatabs.mine.items.MenuSectionView
import com.welrevan.wyt.aaakotlin.pages.aaatabs.mine.items.MineRedAndJiFenView
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.aaakotlin.tools.screenWith

class MineFragment : BaseComposeFragment() {

    /**
     * The ViewModel is scoped to this fragment, so it is kept across recompositions and
     * configuration changes. It is the only state the screen and the refresh callback share.
     */
    val vm by viewModels<MineViewModel>()

    override fun onResume() {
        super.onResume()

        // Runs on every return to the foreground, not just the first one, after the base class has
        // handled its own resume.
        vm.handleOnResume()
    }

    @SuppressLint("UnnecessaryComposedModifier")
    @Composable
    override fun ComposeContent() {

        // The activity is read once per composition and captured by the button's click lambda
        // below. That lambda can therefore see a null or finishing activity.
        val currentActivity = getCurrentActivity()

        // The empty topBar leaves the top to the header image. The loading overlay follows
        // vm.isShowLoading.
        FantasyScaffold(topBar = {}, isLoading = vm.isShowLoading) {

            // Children stack in order, so the image is drawn first and the column sits over it
            // from the top-left.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

                // requiredSize ignores the parent's constraints. The height scales with the screen
                // width, so a 375 dp wide screen gives a height of about 236 dp. FillBounds
                // stretches the drawable to exactly that box.
                Image(
                    resId = R.drawable.mine_header_bg,
                    modifier = Modifier.requiredSize(
                        height = (screenWith * 0.6293333f).dp,
                        width = screenWith.dp
                    ),
                    contentScale = ContentScale.FillBounds
                )

                Column(
                    Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The weight makes the list fill the column's height minus the banner, which
                    // keeps the banner pinned below the list. statusBarsPadding keeps the first
                    // item clear of the status bar, since the image reaches under it.
                    FantasyHeaderRefresh(
                        refreshing = vm.isRefreshing,
                        onRefresh = {
                            vm.isRefreshing = true
                            vm.refresh()
                        },
                        contentPadding = PaddingValues(start = 10.dp, end = 10.dp, bottom = 20.dp, top = 6.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        modifier = Modifier
                            .statusBarsPadding()
                            .weight(1f),
                    ) {
                        // Reuses a ready-made content lambda from MineFragmentComposableSingletons
                        // instead of building a new block on each composition.
                        item(content = MineFragmentComposableSingletons.userHeaderItem)
                        item {
                            // Passes the points total, the withdrawal review permission flag and
                            // the pending audit count, all taken straight from the view model.
                            MineRedAndJiFenView(
                                vm.myIntegral,
                                vm.userInfo.haveWithdrawalReviewPower,
                                vm.integralAuditNum
                            )
                        }
                        // The order role's menu sections, each drawn by its layout as the helper
                        // tab draws its menus.
                        vm.userInfo.ywyResourceList?.let { sections ->
                            items(sections.size) { index ->
                                val section = sections[index]
                                // Any layout value other than the three listed draws nothing for
                                // that section.
                                when (section.menuLayout) {
                                    MenuLayoutType.column3 -> MenuSectionView(section, vm)
                                    MenuLayoutType.column2 -> MenuLayoutTwoColumnSectionView(section, vm)
                                    MenuLayoutType.column1 -> MenuLayoutOnlyOneView(section, vm)
                                }
                            }
                        }
                        // Only debug builds get the info item and the debug menu, which is laid
                        // out like a three-column section.
                        if (BuildConfig.DEBUG) {
                            item(content = MineFragmentComposableSingletons.debugInfoItem)
                            item { MenuSectionView(vm.debugMenu, vm) }
                        }
                        // A trailing item gives the list some spacing before its end.
                        item(content = MineFragmentComposableSingletons.spacerItem)
                    }

                    // This is read directly during composition, not from observable state. The
                    // banner therefore changes only when something else causes this content to
                    // recompose.
                    if (!NotificationUtils.areNotificationsEnabled()) {
                        Row(
                            Modifier
                                .padding(10.dp)
                                .clip(CircleShape)
                                .background(CustomColors.main.copy(alpha = 0.1f))
                                .padding(horizontal = 10.dp, vertical = 2.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The prompt text takes the remaining row width, which pushes the
                            // action label to the end of the row.
                            Text(
                                "开启消息通知，不错过任何精彩瞬间。",
                                color = CustomColors.main,
                                fontSize = 12.sp,
                                modifier = Modifier.weight(1f)
                            )

                            // The clip comes before the click modifier, so the ripple is round.
                            // The background is applied after the click, so the pill colour sits
                            // inside the clickable area.
                            Text(
                                "立即开启",
                                color = Color.White,
                                fontSize = 12.sp,
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .fantasyClick(onClick = {

                                        if (currentActivity?.isFinishing == false) {

                                            // The intent is only built when the activity exists
                                            // and is not finishing. The "== false" comparison is
                                            // false for a null activity.
                                            val intent = Intent().apply {
                                                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                                putExtra(Settings.EXTRA_APP_PACKAGE, BuildConfig.APPLICATION_ID)
                                            }

                                            // The null check above smart-casts the local activity
                                            // here. The settings screen opens for this build's
                                            // application id.
                                            currentActivity.startActivity(intent)
                                        }
                                    })
                                    .background(CustomColors.main)
                                    .padding(horizontal = 10.dp, vertical = 5.dp)
                            )
                        }
                    }
                }
            }
        }
    }

}
