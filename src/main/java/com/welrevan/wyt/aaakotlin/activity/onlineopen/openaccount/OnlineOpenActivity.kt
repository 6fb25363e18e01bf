/*
 * Runs an online customer-registration screen: a Compose form whose state lives in
 * OnlineOpenAccountViewModel and its nested licence list view model. onCreate tracks the visit,
 * hands the "customer" intent extra to the view model and subscribes to the shared completion
 * event that closes the screen. ComposeContent stacks a scrolling body of field rows above a
 * bottom submit button, and the row composables read and write view model fields directly. Image
 * picking goes through openGallery, whose request code comes back in onActivityResult to decide
 * whether the picked image belongs to the customer's licence recognition or to one of the listed
 * licences.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.ButtonSizeType
import com.zalrelin.components.widget.ButtonStyle
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyButton
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.tools.FlowEventBus
import com.welrevan.wyt.aaakotlin.tools.PermissionsAlert
import com.welrevan.wyt.aaakotlin.tools.TrackEvent
import com.welrevan.wyt.aaakotlin.tools.TrackTool
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.cgi.data.AreaTreeResult
import com.welrevan.wyt.utils.DialogUtils
import com.welrevan.wyt.utils.GYSGlideEngine
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import kotlinx.coroutines.launch

class OnlineOpenActivity: BaseComposableActivity() {

    /**
     * Activity-scoped view model used by the lifecycle callbacks and the picker and dialog
     * handlers outside composition.
     */
    val vm: OnlineOpenAccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        TrackTool.track(key = TrackEvent.在线开户)

        // getParcelableExtra yields null when the intent carries no "customer" extra, so
        // configCustomer receives whatever is present, null included.
        vm.configCustomer(intent.getParcelableExtra("customer"))

        // The collector runs in the activity's lifecycle scope, so it stops when the activity is destroyed.
        // Only a true completion event closes the screen; false is ignored.
        lifecycleScope.launch {
            FlowEventBus.shared.openAccountCompletion
                .collect { if (it) finish() }
        }

        vm.checkRx()
    }

    @Composable
    override fun ComposeContent() {

        val currentActivity = getCurrentActivity()

        // Shadows the activity's vm property for the rest of this composable; every read below
        // goes through this instance.
        val vm = viewModel<OnlineOpenAccountViewModel>()

        // The full-screen loading state shows while either the main request or the licence list
        // request is loading.
        FantasyScaffold(
            topBar = {
                FantasyNormalNavigationBar(
                    { finish() },
                    "客户注册"
                ) { }
            },
            isLoading = vm.requestState.isLoading() || vm.licenceListVM.requestState.isLoading(),
        ){
            // Tapping any empty part of the layout hides the soft keyboard, so the user can
            // dismiss it without leaving a field.
            ConstraintLayout(
                Modifier
                    .fillMaxSize()
                    .padding(16.dp)
                    .fantasyClick(false, true) { hiddenKeyboard() }
            ) {
                val (bodyBox, btnBox) = createRefs()
                // The body is stretched between the top and the button box, so the button stays
                // pinned to the bottom and the fields take the remaining height.
                // the customer's name, address, area, type and contact, then the licences of his type
                LazyColumn(Modifier.constrainAs(bodyBox) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top, margin = 5.dp)
                    end.linkTo(parent.end)
                    bottom.linkTo(btnBox.top, margin = 5.dp)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }, content = OnlineOpenLazyColumnContent(vm, this@OnlineOpenActivity, LocalContext.current))

                // The button box is anchored only to the bottom and inset 20dp from both sides,
                // while the body above links to its top.
                Box(Modifier.constrainAs(btnBox) {
                    start.linkTo(parent.start, margin = 20.dp)
                    end.linkTo(parent.end, margin = 20.dp)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                }) {

                    // The button's spinner follows only the main request, but it is enabled only
                    // when both the main view model and the licence list allow submitting.
                    FantasyButton(
                        Modifier.fillMaxWidth(),
                        style = ButtonStyle.Fill,
                        sizeType = ButtonSizeType.Control,
                        isLoading = vm.requestState.isLoading(),
                        enabled = vm.canSubmit && vm.licenceListVM.getCanSubmit(),
                        text = { stringResource(R.string.airplane_sign) },
                        onClick = OnlineOpenNextStepAction(vm, this@OnlineOpenActivity)
                    )
                }
            }
        }
    }

    /**
     * Header row for licence recognition: an empty, weighted label on the left and a tappable
     * outlined pill on the right.
     */
    @Composable
    fun cerInfo(
        vm: OnlineOpenAccountViewModel = viewModel()
    ) {

        Column {
            Row(
                Modifier
                    .background(Color.White)
                    .padding(horizontal = 10.dp, vertical = 15.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The empty text takes all the free width through weight(1f), which pushes the
                // recognition pill to the row's end.
                Text(
                    text = "",
                    Modifier.weight(1f),
                    color = CustomColors.fc1,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )

                // Tapping the pill opens the picker with GET_CER, so onActivityResult routes the
                // chosen image to vm.chooseFile instead of the licence list.
                Text(
                    text = "营业执照识别",
                    Modifier
                        .fantasyClick { openGallery(GET_CER) }
                        .border(1.dp, CustomColors.line, CircleShape)
                        .padding(horizontal = 20.dp, vertical = 5.dp),
                    color = CustomColors.fc3,
                    fontSize = 12.sp
                )
            }

            NDLine()
        }
    }

    /**
     * Address row whose text field is bound both ways to vm.address, followed by a map-pin icon.
     */
    @Composable
    fun address(
        vm: OnlineOpenAccountViewModel = viewModel()
    ) {

        Column {
            Row(
                Modifier
                    .background(Color.White)
                    .padding(horizontal = 10.dp, vertical = 15.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "地址",
                    Modifier.width(65.dp),
                    color = CustomColors.fc1,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )

                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Each keystroke is written straight to vm.address, and the field shows that
                    // value again on recomposition.
                    FantasyBaseTextField(
                        value = vm.address,
                        onValueChange = { vm.address = it },
                        Modifier.weight(1f),
                        placeholder = "请输入，支持从地图选择位置",
                        textStyle = TextStyle(fontSize = 16.sp)
                    )

                    com.zalrelin.components.extension.compose.Icon(
                        id = R.drawable.map_pin_add_fill,
                        modifier = Modifier
                            .fantasyClick(enableRipple = false) {
                                // The keyboard is hidden before the location flow starts, so it
                                // doesn't stay over whatever goCusMap shows.
                                hiddenKeyboard()
                                goCusMap()
                            }
                            .padding(start = 8.dp)
                    )
                }
            }

            NDLine()
        }
    }

    /**
     * Area row that shows the recognised area and switches on vm.customerAiStatus: 2 shows a
     * failure message, and any other value shows the area text, with a spinner added when the
     * status is 1.
     */
    @Composable
    fun area(
        vm: OnlineOpenAccountViewModel = viewModel()
    ) {

        Column {
            Row(
                Modifier
                    .background(Color.White)
                    .padding(horizontal = 10.dp, vertical = 15.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "区域",
                    Modifier.width(65.dp),
                    color = CustomColors.fc1,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )

                // Status 2 replaces the area text and spinner entirely with the red failure
                // message.
                if (vm.customerAiStatus == 2) {
                    Text(
                        text = "识别失败，请填写正确地址",
                        color = CustomColors.danger,
                        fontSize = 15.sp,
                    )
                } else {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The placeholder appears only when the area or its text is null; an empty
                        // show text renders as an empty string, though still in the grey
                        // placeholder colour because the colour check covers both null and empty.
                        Text(
                            text = vm.customerArea?.getShowText() ?: "根据地址自动识别",
                            color = if (vm.customerArea?.getShowText().isNullOrEmpty()) CustomColors.fc3 else CustomColors.fc1,
                            fontSize = 15.sp,
                        )

                        // Status 1 keeps the current text visible and adds a small
                        // half-transparent spinner beside it.
                        if (vm.customerAiStatus == 1) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(14.dp),
                                color = CustomColors.fc3.copy(alpha = 0.5f),
                                strokeWidth = 2.dp,
                            )
                        }
                    }
                }
            }

            NDLine()
        }
    }

    /**
     * The argument becomes the Matisse request code, and onActivityResult switches on that code to
     * decide who receives the picked image.
     */
    fun openGallery(resultCode: Int) {

        PermissionsAlert.shared.alertCapture(
            this,
            true
        ) {
            // The picker opens only when the permission alert reports 1; any other result leaves
            // the screen unchanged.
            if (it == 1) {

                // Allows a single JPEG, PNG, BMP or WEBP image, either picked or taken with the
                // camera, where captured files are written through the named FileProvider
                // authority.
                Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP))
                    .countable(true)
                    .capture(true)
                    .captureStrategy(CaptureStrategy(true, "com.welrevan.wyt.FileProvider"))
                    .theme(R.style.Matisse_Dracula)
                    .maxSelectable(1)
                    .thumbnailScale(0.85f)
                    .imageEngine(GYSGlideEngine())
                    .forResult(resultCode)
            }
        }
    }

    /**
     * Receives picker results; a result code other than RESULT_OK, or an empty selection, returns
     * without touching either view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {

            GET_CER -> {
                // Matisse.obtainResult reads the picked URIs from the result intent, and only the
                // first one is used because the picker allows just one.
                val models = Matisse.obtainResult(data)
                val uri = models.firstOrNull() ?: return
                vm.chooseFile(uri)
            }

            else -> {

                // Every request code other than GET_CER is treated as a licence pick, and the code
                // is passed on so the licence list view model can match the image to the licence
                // that requested it.
                val models = Matisse.obtainResult(data)
                val uri = models.firstOrNull() ?: return
                vm.licenceListVM.chooseFile(requestCode, uri)
            }
        }
    }

    open fun goCusMap() {
        PermissionsAlert.shared.alertLocation(this) { }
    }

    /**
     * Shows the three-level area dialog and stores the chosen province, city and county as a new
     * CustomerArea on the view model.
     */
    private fun chooseArea() {

        // Each picked item's t payload must be an AreaTreeResult.DataBean.TreeListBean, or the
        // cast throws ClassCastException; a null text or id is stored as an empty string.
        DialogUtils.showAreaSelDialog(this) { pro, ci, co ->

            vm.customerArea = CustomerArea(
                (pro.t as AreaTreeResult.DataBean.TreeListBean).text ?: "",
                (pro.t as AreaTreeResult.DataBean.TreeListBean).id ?: "",
                (ci.t as AreaTreeResult.DataBean.TreeListBean).text ?: "",
                (ci.t as AreaTreeResult.DataBean.TreeListBean).id ?: "",
                (co.t as AreaTreeResult.DataBean.TreeListBean).text ?: "",
                (co.t as AreaTreeResult.DataBean.TreeListBean).id ?: ""
            )
        }
    }

    /**
     * Renders the same screen content as ComposeContent.
     */
    @Composable
    fun preview() {
        ComposeContent()
    }

    private val GET_ADDR = 103
    /**
     * Request code reserved for the licence recognition image; any other code reaching
     * onActivityResult goes to the licence list.
     */
    private val GET_CER = 10086
}
