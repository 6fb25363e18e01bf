/*
 * Shows a screen for sending qualification documents to a company, backed by a
 * LicenceSendViewModel. onCreate copies the "customer" intent extra into the view model. The
 * content is a scaffold whose loading state follows vm.requestState. It holds an authorization
 * alert, a scrolling list and a bottom toolbar. Submission starts in two places: the toolbar
 * button calls clickSubmit with a null code, and the alert's confirm passes its code through
 * SubmitAction.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence

import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.LicenceCellHeaderWrap
import com.welrevan.wyt.aaakotlin.components.alert.NDLicenceAuthorizeAlert
import com.welrevan.wyt.aaakotlin.components.NDLine
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.PaddingValues
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDNormalButton
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

class LicenceSendActivity: BaseComposableActivity() {

    private val vm: LicenceSendViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getParcelableExtra gives null when the extra is absent, so the view model must accept a
        // missing customer.
        vm.customer = intent.getParcelableExtra("customer")
    }

    @Composable
    override fun ComposeContent() {
        val activity = getCurrentActivity()

        // If this composition's ViewModelStoreOwner is this activity, viewModel() returns the same
        // instance that onCreate filled in, because both look it up by class.
        val vm: LicenceSendViewModel = viewModel()

        FantasyScaffold(
            isLoading = vm.requestState.isLoading(),
            title = "商业公司开户/补充资质"
        ) {
            // The alert hands its entered string to SubmitAction, which calls clickSubmit with
            // that code instead of null.
            NDLicenceAuthorizeAlert(model = vm.alertVm, onSure = SubmitAction(vm, this@LicenceSendActivity))
            Column {
                // weight(1f) gives the list all the height the toolbar leaves, so the toolbar
                // stays pinned under it.
                LazyColumn(Modifier.weight(1f).fillMaxWidth(), contentPadding = PaddingValues(top = 10.dp)) {
                    item(content = LicenceHeaderItem(vm))
                    item(content = ChooseBranchItem(vm))
                    item {
                        // Tapping the section header runs RouteToApproveAction, and each
                        // vm.sendItems entry is listed beneath it.
                        LicenceCellHeaderWrap(title = "选择发送的资质", onClickHeader = RouteToApproveAction(vm)) {
                            vm.sendItems.forEach {
                                NDLine()
                                // A null licenceTypeName shows as an empty line rather than
                                // failing.
                                Text(text = it.licenceTypeName.orEmpty(), color = CustomColors.fc1, fontSize = 16.sp)
                            }
                        }
                    }
                    item(content = ComposableSingletonsLicenceSendActivityKt.bottomSpacer)
                }
                BottomToolBar()
            }
        }
    }

    /**
     * Shows a notice, with the verification-code phrase in the danger colour, above a single
     * submit button whose enabled state follows vm.canSubmit.
     */
    @Composable
    internal fun BottomToolBar(vm: LicenceSendViewModel = viewModel()) {
        val activity = getCurrentActivity()

        Column(modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)) {

            Text(
                text = buildAnnotatedString {
                    append("若选择发送企业，请提前通知客户法人稍后（提交后）接收")
                    withStyle(SpanStyle(color = CustomColors.danger)) {
                        append("验证码")
                    }
                    append("以作授权。")
                },
                modifier = Modifier
                    .background(CustomColors.main.copy(alpha = .1f))
                    .padding(10.dp)
                    .fillMaxWidth(),
                color = CustomColors.main,
                fontSize = 14.sp
            )

            Row(modifier = Modifier
                .padding(horizontal = 10.dp)
                .padding(top = 6.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(55.dp),
                verticalAlignment = Alignment.CenterVertically) {

                NDNormalButton("提交",
                    vm.canSubmit,
                    onClick = {
                        hiddenKeyboard()
                        vm.clickSubmit(activity, null)
                    },
                    modifier = Modifier.weight(1f))
            }
        }
    }
}
