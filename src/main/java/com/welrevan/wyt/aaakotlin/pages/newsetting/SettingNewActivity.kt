/*
 * Builds a Compose settings screen as a scrolling list of tappable rows followed by a block of
 * account buttons. ComposeContent obtains a SettingNewViewModel, wraps everything in
 * FantasyScaffold, whose loading state follows the view model's request state, and starts one-time
 * initialisation. Each row comes from titleWrap, which takes a title, optional trailing content
 * and a click action. Most rows navigate with routeToPage, while the cache and WeChat rows read
 * and change state held by the view model. Logout and WeChat unbinding go through a confirmation
 * dialog first.
 */
package com.welrevan.wyt.aaakotlin.pages.newsetting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.f1c
import com.zalrelin.components.extension.f2c
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.main
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.WebViewActivity
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDFullStrokeButton
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.components.NDNormalButton
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.version.VersionAndStartPageUtils

class SettingNewActivity : BaseComposableActivity() {
    @Composable
    override   fun ComposeContent() {
        // viewModel() keeps one instance for this activity across recompositions, so cacheSize,
        // bindingWechatName and isBindingWechat read below stay consistent between frames.
        val viewModel = viewModel<SettingNewViewModel>()
        FantasyScaffold(
            title = "设置",
            isLoading = viewModel.requestState.isLoading(),
        ) {
            // The composition local is read here because it can only be read in composable scope,
            // not inside the LaunchedEffect coroutine.
            val inspection = LocalInspectionMode.current
            // Keyed on Unit, the effect runs once when this content enters composition, not on
            // every recomposition; in preview, commonInit is skipped.
            LaunchedEffect(Unit) {
                if(!inspection) {
                    viewModel.commonInit()
                }
            }
            // verticalScroll lets the rows and the bottom buttons scroll when they exceed the
            // screen height, and navigationBarsPadding keeps the last button clear of the system
            // navigation bar.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(top = 10.dp)
                    .navigationBarsPadding()
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                //统计金额设置
                titleWrap("统计金额设置") {
                    routeToPage("/activity/StatisticsAmount")
                }
                //修改资料
                titleWrap("修改资料") {
                    routeToPage("/activity/editSalesManInfoActivity")
                }

                //修改密码
                titleWrap("修改密码") {
                    routeToPage("/activity/editPassword")
                }

                //隐私政策
                titleWrap("隐私政策") {
                    // The trailing block attaches two string extras to the route: the page address
                    // constant and the title text.
                    routeToPage("/activity/webview"){
                        withString("url",WebViewActivity.PRIVACY_POLICY)
                        withString("title","隐私政策")
                    }
                }

                //用户协议
                titleWrap("用户协议") {
                    routeToPage("/activity/webview"){
                        withString("url",WebViewActivity.USER_AGREEMENT)
                        withString("title","用户协议")
                    }
                }

                //清除缓存
                titleWrap(title = "清除缓存", attachContent = {
                    Spacer(Modifier.weight(1f))
                    Text(
                        text = viewModel.cacheSize,
                        style = XMFont.f14.f2c
                    )
                    Icon(
                        id = R.drawable.arrow_gray_right,
                    )
                }) {
                    // Tapping anywhere on the cache row clears the cache; the Spacer with weight 1
                    // above pushes the size text and arrow to the right edge.
                    viewModel.clearCache()
                }

                //当前版本
                titleWrap(title = "当前版本", attachContent = {
                    val versionName = if(inspection){
                        "V1.0.0"
                    } else {
                        // Outside preview the version name is looked up with this activity as
                        // context. In the Text below, weight 1 pushes the update link to the row's
                        // end.
                        VersionAndStartPageUtils.getCurrentVersionName(this@SettingNewActivity)
                    }
                    Text(
                        text = versionName,
                        modifier = Modifier.weight(1f),
                        style = XMFont.f14.f2c
                    )
                    Text(
                        text = "检测新版本",
                        style = XMFont.f14.main,
                        modifier = Modifier.fantasyClick {
                            // This row passes no onClick, so only the update link navigates;
                            // tapping elsewhere on the row runs titleWrap's empty default.
                            routeToPage("/activity/versionUpdate")
                        }
                    )
                })

                //微信绑定微信账号
                titleWrap(isShowLine = false,title = "绑定微信账号", attachContent = {
                    Text(
                        text = viewModel.bindingWechatName,
                        modifier = Modifier.weight(1f),
                        style = XMFont.f14.f3c
                    )
                    if(viewModel.isBindingWechat) {
                        // The icon reflects isBindingWechat. When bound, tapping it opens a
                        // confirmation dialog, and unbindingWechat runs only from the positive
                        // button.
                        Icon(
                            id = R.drawable.icon_on,
                            modifier =  Modifier.fantasyClick {
                                KTDialogTool.openNormal(
                                    this@SettingNewActivity,
                                    content = "解除微信账号绑定后将不能使用微信授权登录,是否确认解除微信账号绑定?",
                                    clickPositive = {
                                        viewModel.unbindingWechat()
                                    }
                                )
                            }
                        )
                    } else {
                        Icon(
                            id = R.drawable.icon_off,
                            modifier =  Modifier.fantasyClick {
                                // Binding starts directly, without a dialog, and receives this
                                // activity.
                                viewModel.bindingWechat(this@SettingNewActivity)
                            }
                        )
                    }

                })
                // A separate column holds the account actions, inset 10dp horizontally and 70dp
                // below the last row, with 10dp between buttons.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .padding(top = 70.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    NDFullStrokeButton(
                        text = "退出登录",
                    ) {
                        // Logout runs only after the dialog's positive button, and goes through
                        // the shared user manager rather than the view model.
                        KTDialogTool.openNormal(this@SettingNewActivity,
                            content = "确定要退出登录吗？",
                            clickPositive = {
                                LocalUserManager.shared.logout()
                            })
                    }
                    NDNormalButton(
                        text = "切换账号",
                        modifier = Modifier
                            .fillMaxWidth(),
                    ) {
                        routeToPage("/activity/switchAccount")
                    }
                    NDNormalButton(
                        text = "账号注销",
                        modifier = Modifier
                            .fillMaxWidth(),
                    ) {
                        routeToPage("/activity/ZhuXiaoAccount")
                    }
                }
            }
        }
    }

    /**
     * The whole block, including the separator, is one click target with a white background. The
     * row has a fixed height of 44dp. attachContent runs in RowScope, so callers can use weight to
     * push trailing items to the right.
     */
    @Composable
    fun titleWrap(
        title: String,
        isShowLine: Boolean = true,
        attachContent: @Composable RowScope.() -> Unit = {},
        onClick: () -> Unit = {}
    ) {
        Column(
            Modifier
                .fantasyClick { onClick() }
                .background(CustomColors.white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .height(44.dp),
                horizontalArrangement = Arrangement.spacedBy(15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    style = XMFont.f14.f1c
                )
                attachContent()
            }
            if (isShowLine) {
                // The 10dp-thick NDLine separates this row from the next. The WeChat row turns it
                // off because the button block follows it.
                NDLine(thickness = 10.dp)
            }
        }
    }

    @Preview
    @Composable
    fun _preivew(){
        // Renders the full screen for the IDE preview, where LocalInspectionMode is true, so
        // commonInit and the version lookup are skipped.
        ComposeContent()
    }
}
