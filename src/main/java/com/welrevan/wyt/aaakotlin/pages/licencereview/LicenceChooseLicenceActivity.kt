/*
 * Shows a screen for picking licences from a list held in LicenceChooseViewModel, configured in
 * onCreate from intent extras before any content reads it. Each entry is drawn by cell, and
 * clicking it hands the item to the view model. The bottom bar shows a confirm button labelled
 * with the selected count, plus a row that opens a bottom sheet listing otherList through the same
 * cell. The screen state lives in the view model: the list, the isChoice flags and
 * showDontWantView. The activity finishes as soon as anything is emitted on the
 * "licenceReviewSuccess" bus event.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.main
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDFullButton
import com.welrevan.wyt.aaakotlin.data.CustomerLicenceModel
import com.welrevan.wyt.aaakotlin.data.FelectronStatus
import com.welrevan.wyt.aaakotlin.data.LicenceModel
import com.welrevan.wyt.aaakotlin.pages.components.BottomSheetView
import com.welrevan.wyt.aaakotlin.pages.components.addCard
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.launch

class LicenceChooseLicenceActivity : BaseComposableActivity() {

    /**
     * Lazily created through the activity's ViewModelStore, so it survives configuration changes,
     * while setup still runs again on every onCreate.
     */
    val acvm by viewModels<LicenceChooseViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three extras are required. A missing "licenceReviewType" or "customer" throws
        // NullPointerException through !!, and a type string that names no LicenceReviewType
        // constant makes valueOf throw IllegalArgumentException. Only isFromLicenceReview falls
        // back, to false.
        acvm.setup(
            intent.getBooleanExtra("isFromLicenceReview", false),
            LicenceReviewType.valueOf(intent.getStringExtra("licenceReviewType")!!),
            intent.getParcelableExtra<CustomerLicenceModel>("customer")!!
        )
        // Any value on "licenceReviewSuccess" closes this screen, true or false alike. The
        // collector lives in the activity's lifecycle scope, so it runs until the activity is
        // destroyed rather than following the activity's started state.
        lifecycleScope.launch {
            SharedFlowBus.on<Boolean>("licenceReviewSuccess").collect {
                this@LicenceChooseLicenceActivity.finish()
            }
        }
    }

    @Composable
    override fun ComposeContent() {

        // Fetched with viewModel() instead of the acvm field, and bottombar and DontWantView do
        // the same through their default parameter.
        val vm = viewModel<LicenceChooseViewModel>()

        // The loading flag comes from requestState, so the scaffold's loading display follows the
        // view model's request and is not held locally.
        FantasyScaffold(
            title = "选择资质",
            isLoading = vm.requestState.isLoading(),
            bottomBar = { bottombar() },
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
                modifier = Modifier.padding(10.dp)
            ) {
                // Cells appear in list order, and each click passes its own item to
                // licenceCellClick, which decides how isChoice changes.
                vm.licenceList.forEach {
                    cell(it) { vm.licenceCellClick(it) }
                }
            }
            // The sheet sits inside the scaffold content and appears only while showDontWantView
            // is true.
            DontWantView(vm)
        }
    }

    @Composable
    fun cell(item: LicenceModel, onClick: () -> Unit) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fantasyClick { onClick() }
                .addCard()
                .padding(10.dp)
        ) {
            // The weighted inner row takes the width left over, which keeps the selection icon at
            // the far end. Text with fill = false takes only the width it needs, so the badge
            // follows the name directly.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    item.licenceTypeName.orEmpty(),
                    style = XMFont.f16,
                    modifier = Modifier.weight(1f, fill = false)
                )
                // The badge shows only when haveStatus is exactly 1; any other value shows
                // nothing.
                if (item.haveStatus == 1) Icon(FelectronStatus.已认证.icon)
            }

            // a null choice counts as selected
            Icon(id = if (item.isChoice != 0) R.drawable.sv_selected else R.drawable.sv_unselected)
        }
    }

    @Composable
    fun bottombar(vm: LicenceChooseViewModel = viewModel()) {
        // navigationBarsPadding keeps the button above the system navigation bar.
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fantasyClick {
                        // This row only opens the sheet. Closing it is handled inside
                        // DontWantView.
                        vm.showDontWantView = true
                    }
                    .shadow(
                        4.dp,
                        RoundedCornerShape(10.dp),
                        ambientColor = CustomColors.fc1.copy(0.6f),
                        spotColor = CustomColors.fc1.copy(0.6f)
                    )
                    .background(CustomColors.white)
                    .padding(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(R.drawable.tipgantan)
                Text(
                    "找不到我想要的", style = XMFont.f16.boldMedium.main,
                    modifier = Modifier.weight(1f)
                )
                Icon(id = R.drawable.arrow_down, tint = CustomColors.main)
            }
            Box(
                modifier = Modifier.padding(10.dp, 0.dp)
            ) {
                // The label and enabled use the same isChoice != 0 test. Items with 1, 0 and null
                // give "确认(2)" and an enabled button, while an all-zero list gives "确认(0)" and a
                // disabled one. ClickSureFromBottomBar(vm) is evaluated during composition, and
                // its result is the click handler.
                NDFullButton(
                    text = "确认(${vm.licenceList.count { it.isChoice != 0 }})",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                    enabled = vm.licenceList.any { it.isChoice != 0 },
                    onClick = ClickSureFromBottomBar(vm)
                )
            }
        }
    }

    @Composable
    fun DontWantView(vm: LicenceChooseViewModel = viewModel()) {
        // The sheet's own visibility changes and the close icon both hide the keyboard before
        // writing the flag, so the two ways of closing behave the same.
        BottomSheetView(visible = vm.showDontWantView, onVisibleChange = {
            hiddenKeyboard()
            vm.showDontWantView = it
        }) {
            // imePadding raises the sheet content above the soft keyboard when it is open.
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(10.dp),
                modifier = Modifier
                    .background(CustomColors.bg)
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .imePadding()
            ) {
                Box(
                    modifier = Modifier
                        .background(CustomColors.white)
                        .padding(10.dp)
                        .fillMaxWidth(),
                ) {
                    Text(
                        "选择您需要增加的资质类型",
                        style = XMFont.f16.boldMedium,
                        modifier = Modifier.align(Alignment.Center)
                    )
                    Icon(
                        R.drawable.sv_close,
                        modifier = Modifier
                            .fantasyClick {
                                hiddenKeyboard()
                                vm.showDontWantView = false
                            }
                            .align(Alignment.CenterEnd)
                    )
                }
                // The two padding calls stack, adding 10dp at the bottom and then 10dp on each
                // side.
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    modifier = Modifier
                        .padding(0.dp, 0.dp, 0.dp, 10.dp)
                        .padding(10.dp, 0.dp)
                        .fillMaxWidth()
                ) {
                    vm.otherList.forEach {
                        // ToggleOtherLicenceChoice(vm, it) is called once per item during
                        // composition, and the value it returns becomes that cell's click handler.
                        cell(it, ToggleOtherLicenceChoice(vm, it))
                    }
                    // Enabled as soon as any entry in otherList has a non-zero isChoice, the same
                    // test the main confirm button uses.
                    NDFullButton(
                        text = "确定",
                        enabled = vm.otherList.any { it.isChoice != 0 },
                        onClick = ClickSureFromDontWantView(vm)
                    )
                }
            }
        }
    }

    @Preview
    @Composable
    fun Preview() {
        // setup is never called here, so the list is filled directly. Since (0..3) is inclusive,
        // it yields four mock entries.
        val vm: LicenceChooseViewModel = viewModel()
        vm.licenceList.addAll((0..3).map { LicenceModel.mock })
        ComposeContent()
    }

    @Preview
    @Composable
    fun PreviewDontWantView() {
        val vm: LicenceChooseViewModel = viewModel()
        // With the flag preset to true the sheet renders open, and DontWantView() resolves the
        // same view model through its default parameter.
        vm.showDontWantView = true
        vm.licenceList.addAll((0..3).map { LicenceModel.mock })
        vm.otherList = LicenceModel.others
        DontWantView()
    }
}
