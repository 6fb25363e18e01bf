/*
 * Shows a web page in a Compose screen with a top navigation bar, a web view driven by a
 * face-verification chrome client, and an optional invite button below it. onCreate reads the
 * intent extras, may add a branch id to the URL, and then composes a scaffold whose bar and body
 * share one WebViewState and one WebViewNavigator. Screen orientation comes from the view model
 * and is applied again whenever the bus emits an orientation-change event. Returning camera
 * request codes re-ask for the camera through PermissionsAlert, and a granted result resumes face
 * verification on the same chrome client, so that client must exist before setContent runs.
 */
package com.welrevan.wyt.aaakotlin.activity.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyNavigationBar
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import com.welrevan.wyt.aaakotlin.base.BaseComposeActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.VotingContestModel
import com.welrevan.wyt.aaakotlin.data.VotingContestType
import com.welrevan.wyt.aaakotlin.pages.components.FaceVerifyWebChromeClient
import com.welrevan.wyt.aaakotlin.pages.components.NDWebView
import com.welrevan.wyt.aaakotlin.pages.components.WBH5FaceVerifySDK
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool
import com.welrevan.wyt.aaakotlin.tools.PermissionsAlert
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.utils.BranchForCgiUtils
import kotlinx.coroutines.launch

class ComposeWebviewActivity : BaseComposeActivity() {

    /**
     * Holds the page type and the screen orientation that this activity reads while running.
     */
    val vm by viewModels<ComposeWebViewModel>()

    /**
     * Null when the title extra is missing or empty, so the bar falls back to the page's own
     * title.
     */
    private var navTitle: String? = null

    private var params = ""

    var url = ""

    /**
     * Assigned in onCreate before setContent; bodyContent and cameraPermissionResult read it, so
     * any access before onCreate would throw.
     */
    lateinit var faceVerifyWebChromeClient: FaceVerifyWebChromeClient

    var needClose = false
    var votingContestModel: VotingContestModel? = null

    companion object {
        /**
         * Request codes routed back through onActivityResult, where each re-requests the camera in
         * trtc or old mode.
         */
        const val PERMISSION_QUEST_TRTC_CAMERA_VERIFY = 18
        const val PERMISSION_QUEST_OLD_CAMERA_VERIFY = 19
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collects for as long as the activity's lifecycle scope is alive; each event makes it
        // read vm.screenOrientation again rather than use the event payload.
        lifecycleScope.launch {
            SharedFlowBus.on<Any>("screenOrientationChange").collect {
                requestedOrientation = vm.screenOrientation.orientation
            }
        }

        // Applied once here as well, because the collector above only reacts to later events.
        requestedOrientation = vm.screenOrientation.orientation

        faceVerifyWebChromeClient = FaceVerifyWebChromeClient(this)
        // 有值则使用传递过来的
        navTitle = intent.getStringExtra("title")?.let { if (it.isNotEmpty()) it else null }
        vm.type = intent.getStringExtra("type") ?: ""

        votingContestModel = intent.getParcelableExtra("votingContestModel")
        url = intent.getStringExtra("url") ?: ""
        val uri = Uri.parse(url).buildUpon()

        // Type "10" appends branchId, choosing the separator by whether a query already exists:
        // "a?x=1" becomes "a?x=1&branchId=B" and "a" becomes "a?branchId=B"; a null branch id
        // leaves "branchId=" with no value.
        if (vm.type == "10") {
            val branchCode = BranchForCgiUtils.getLocalBranchId()
            url = "$url${if (url.contains("?")) "&" else "?"}branchId=${branchCode ?: ""}"
        }
        
        setContent {
            // When the URL is empty, the state loads a fixed default address instead, while
            // NDWebView still receives the empty url field.
            val state = rememberWebViewState(url = url.ifEmpty { "https://www.webportal.example" })
            val navigator = rememberWebViewNavigator()

            FantasyScaffold(
                topBar = {
                    navbar(state, navigator)
                },
                content = {
                    bodyContent(state, navigator)
                }
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Request code 17 is passed unchanged to the face-verify SDK, together with the result
            // code and data.
            17 -> {
                WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, data)
            }
            PERMISSION_QUEST_TRTC_CAMERA_VERIFY -> {
                // belowApi21 is always false on this path.
                requestCameraPermission(true, false)
            }
            PERMISSION_QUEST_OLD_CAMERA_VERIFY -> {
                requestCameraPermission(false, false)
            }

            else -> {

            }
        }
    }

    @Composable
    fun bodyContent(state: WebViewState, navigator: WebViewNavigator) {
        // The web view takes all space left by the weighted layout, so the bottom button keeps its
        // natural height.
        Column(Modifier.fillMaxSize()) {
            NDWebView(
                url = url,
                state = state,
                navigator = navigator,
                client = faceVerifyWebChromeClient,
                modifier = Modifier.weight(1f)
            )
            BottomView()
        }
    }

    @Composable
    fun BottomView() {
        val activity = getCurrentActivity()
        // Nothing is drawn without a contest type, and the button also needs a non-null share
        // object.
        if (votingContestModel?.type == null) {
            return
        }
        votingContestModel?.shareObject?.let {
            // The modifier order matters: white background and outer padding form a band, the clip
            // and click apply to the inner area, and the gradient fills only that clipped pill.
            Text(
                "邀请客户参与",
                modifier = Modifier
                    .background(Color.White)
                    .padding(horizontal = 20.dp, vertical = 18.dp)
                    .clip(CircleShape)
                    .fantasyClick {
                        // 活动已结束时先弹窗提示，确认后再分享
                        if (votingContestModel?.type != VotingContestType.Overed) {
                            // Unfinished contests go straight to the share sheet; ended ones first
                            // show a dialog whose positive action shares.
                            routeToPage("/activity/ShareBottom", config = BottomViewShareArgs(this@ComposeWebviewActivity))
                        } else {
                            KTDialogTool.openNormal(
                                activity,
                                "该活动已结束，邀请客户将无法参与",
                                "温馨提示",
                                positive = "继续分享",
                        clickPositive = BottomViewShareClick(this@ComposeWebviewActivity))
                        }
                    }
                    .background(
                       brush = Brush.linearGradient(
                           CustomColors.mainLinearColors,
                           start = Offset.Zero,
                           end = Offset.Infinite
                       )
                    )
                    .fillMaxWidth()
                    .padding(vertical = 10.dp),
                color = Color.White,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        }
    }

    @Composable
    fun navbar(state: WebViewState, navigator: WebViewNavigator) {
        val activity = getCurrentActivity()
        val scope = rememberCoroutineScope()
        
        // The left view gets navigator.canGoBack along with the state, navigator and scope, so its
        // content can depend on back history.
        FantasyNavigationBar(
            leftView = NavbarRowContent(navigator.canGoBack, this@ComposeWebviewActivity, state, scope, navigator),
            titleView = {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        navTitle ?: if (state.pageTitle?.startsWith("http") == true)
                            "万药通"
                        else if (state.pageTitle?.contains("app.webportal") == true)
                            "万药通"
                        else state.pageTitle ?: "",
                        color = CustomColors.fc1,
                        fontSize = 18.sp,

                        fontWeight = FontWeight.SemiBold
                    )
                }
            },
            rightView = {
                if (vm.type == "11") {
                    // Shown only for type "11".
                    Text(
                        "历史回款",
                        modifier = Modifier.fantasyClick { NavbarRepaymentHistoryClick() },
                        color = CustomColors.fc1,
                        fontSize = 16.sp
                    )
                }
            }
        )
    }

    /**
     * Passes a callback that, on grant, enters trtc or old-mode verification depending on the
     * flag.
     */
    fun requestCameraPermission(trtc: Boolean, belowApi21: Boolean) {
        PermissionsAlert.shared.alertCapture(
            this, true,
            cameraPermissionResult(trtc, this, belowApi21)
        )
    }
}

/**
 * Continues the face-verify flow that asked for the camera once the permission is granted.
 */
fun cameraPermissionResult(trtc: Boolean, activity: ComposeWebviewActivity, belowApi21: Boolean): (Int) -> Unit = {
    if (it == 1) {
        // Only a result of 1 continues verification; any other value leaves the flow unchanged.
        if (trtc) activity.faceVerifyWebChromeClient.enterTrtcFaceVerify()
        else activity.faceVerifyWebChromeClient.enterOldModeFaceVerify(belowApi21)
    }
}
