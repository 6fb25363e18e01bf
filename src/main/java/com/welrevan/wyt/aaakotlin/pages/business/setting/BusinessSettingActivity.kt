/*
 * Builds the settings screen as a column of TitleRow entries, each with a title, optional trailing
 * content and a tap action. The cache size and the loading state come from
 * BusinessSettingViewModel, and the version name comes from VersionAndStartPageUtils. Taps clear
 * the cache through the view model, route to the web view page with a url and title extra, or open
 * a confirmation dialog. Only the dialog's positive button calls LocalUserManager.shared.logout().
 */
package com.welrevan.wyt.aaakotlin.pages.business.setting

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.f1c
import com.zalrelin.components.extension.f2c
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.WebViewActivity
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDFullStrokeButton
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.version.VersionAndStartPageUtils

/**
 * Settings of the business management accounts: the cache, the policies, the version, signing
 * out.
 */
class BusinessSettingActivity : BaseComposableActivity() {

    /**
     * Created lazily and scoped to this activity, so vm.cacheSizeText and the request state are
     * kept across configuration changes.
     */
    val vm by viewModels<BusinessSettingViewModel>()

    @Composable
    override fun ComposeContent() {
        // The scaffold's loading overlay follows vm.requestState, which is the view model's own
        // state.
        FantasyScaffold(title = "设置", isLoading = vm.requestState.isLoading()) {
            Column(
                modifier = Modifier.padding(top = 10.dp).fillMaxSize(),
                verticalArrangement = Arrangement.Top,
            ) {
                // The weighted Spacer takes the free width, which pushes the size text and arrow
                // to the right end. The trailing lambda after the call is the row's onClick, so
                // tapping anywhere on the row calls vm.clearCache().
                TitleRow("清除缓存", attachContent = {
                    Spacer(Modifier.weight(1f))
                    Text(text = vm.cacheSizeText, style = XMFont.f14.f2c)
                    Icon(id = R.drawable.arrow_gray_right)
                }) { vm.clearCache() }
                // The privacy and agreement rows use the same route and differ only in the URL
                // constant and the title extra, which matches the row text.
                TitleRow("隐私政策") {
                    routeToPage("/activity/webview") {
                        withString("url", WebViewActivity.PRIVACY_POLICY)
                        withString("title", "隐私政策")
                    }
                }
                TitleRow("用户协议") {
                    routeToPage("/activity/webview") {
                        withString("url", WebViewActivity.USER_AGREEMENT)
                        withString("title", "用户协议")
                    }
                }
                // No onClick is passed, so the default empty lambda makes this row do nothing when
                // tapped. isShowLine = false leaves out the 10dp gap because the logout button
                // follows.
                TitleRow("当前版本", isShowLine = false, attachContent = {
                    Text(
                        text = VersionAndStartPageUtils.getCurrentVersionName(this@BusinessSettingActivity),
                        style = XMFont.f14.f2c
                    )
                })
                // The 70dp top padding sets the logout button apart from the rows, and the 10dp
                // horizontal padding lines it up with the row text.
                Column(modifier = Modifier.padding(horizontal = 10.dp).padding(top = 70.dp)) {
                    NDFullStrokeButton(text = "退出登录") {
                        // Logging out happens only in clickPositive; dismissing or cancelling the
                        // dialog leaves the user signed in.
                        KTDialogTool.openNormal(this@BusinessSettingActivity,
                            content = "确定要退出登录吗？",
                            clickPositive = { LocalUserManager.shared.logout() })
                    }
                }
            }
        }
    }

    /**
     * One 44dp row: the title, then the trailing content; a 10dp gap follows unless isShowLine is
     * false.
     */
    @Composable
    private fun TitleRow(
        title: String,
        isShowLine: Boolean = true,
        attachContent: @Composable RowScope.() -> Unit = {},
        onClick: () -> Unit = {}
    ) {
        // fantasyClick is applied to the outer column, so the tap area also covers the 10dp NDLine
        // gap below the row.
        Column(Modifier.fantasyClick { onClick() }.background(CustomColors.white)) {
            Row(
                modifier = Modifier.padding(horizontal = 10.dp).height(44.dp),
                horizontalArrangement = Arrangement.spacedBy(15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = title, style = XMFont.f14.f1c)
                // attachContent runs inside the RowScope, which is what lets callers use
                // Modifier.weight on their trailing items.
                attachContent()
            }
            if (isShowLine) {
                // NDLine with a 10dp thickness acts as the gap between rows, not as a thin
                // divider.
                NDLine(thickness = 10.dp)
            }
        }
    }
}
