/*
 * Shows a screen where the user picks a customer type for the customer passed in the launching
 * intent, and can confirm that choice. onCreate reads the intent extras and hands them to the view
 * model through setup. The composable content is then built from that view model's customer. The
 * content lists one tappable row per customer type and a confirm button at the bottom. The screen
 * also closes itself when a "licenceReviewSuccess" event arrives on SharedFlowBus.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.widget.FantasyButton
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.CustomerLicenceModel
import com.welrevan.wyt.aaakotlin.data.CustomerTypeDZSYModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.launch

class LicenceChooseCustTypeActivity: BaseComposableActivity() {
    val vm: LicenceChooseCustTypeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "isFromLicenceReview" extra defaults to false.
        val fromLicenceReview = intent.getBooleanExtra("isFromLicenceReview", false)
        // valueOf throws IllegalArgumentException for a name with no matching LicenceReviewType
        // constant, and the !! throws if the extra is absent, so callers must always supply a
        // valid enum name.
        val licenceReviewType =
            LicenceReviewType.valueOf(intent.getStringExtra("licenceReviewType")!!)
        // The customer extra is also required, and the !! throws when it is missing.
        val customer = intent.getParcelableExtra<CustomerLicenceModel>("customer")!!
        // setup must run before any composition reads vm.customer.
        vm.setup(fromLicenceReview, licenceReviewType, customer)
        // Finishes this screen once any sender posts on "licenceReviewSuccess". The collector
        // lives in the activity's lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            SharedFlowBus.on<Unit>("licenceReviewSuccess").collect {
                finish()
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        // Here the view model is obtained through the Compose viewModel() helper, while
        // chooseCustTypeRow reads the activity's vm field instead.
        val vm: LicenceChooseCustTypeViewModel = viewModel()
        // The confirm button is enabled only while vm.clickableForChooseCustType is true, and
        // tapping it calls vm.clickSure.
        FantasyScaffold(
            title = "选择客户类型",
            content = {
                Spacer(modifier = Modifier.height(10.dp))
                for (type in vm.customer.custTypeLicenceInfoList.orEmpty()) {
                    // A null custTypeLicenceInfoList renders no rows, and each row is followed by
                    // a 10 dp gap.
                    chooseCustTypeRow(type)
                    Spacer(modifier = Modifier.height(10.dp))
                }
            },
            bottomBar = {
                FantasyButton(
                    text = { "确定" }, onClick = { vm.clickSure() },
                    enabled = vm.clickableForChooseCustType,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp)
                )
            }
        )
    }

    /**
     * Renders one customer type, and hands taps to ChooseCustTypeRowAction along with the context
     * and this activity.
     */
    @Composable
    fun chooseCustTypeRow(item: CustomerTypeDZSYModel) {
        val context = LocalContext.current
        // A row counts as selected when its item equals customer.chooseCustType, and a selected
        // row gets a 1 dp main-colour border.
        Row(verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier
                .fantasyClick(onClick = ChooseCustTypeRowAction(item, context, this@LicenceChooseCustTypeActivity))
                .then(
                    if (item == vm.customer.chooseCustType) Modifier.border(
                        1.dp,
                        CustomColors.main
                    ) else Modifier
                )
                .background(CustomColors.bg)
                .padding(10.dp)
        ) {
            Text(
                text = item.custTypeName ?: "",
                fontSize = 16.sp,
                color = CustomColors.fc1,
                modifier = Modifier
                    .weight(1f)
            )
            // Deep types open a further choice, so these rows show a down arrow instead of a
            // selection mark.
            if (item.isDeep) {
                // The sub-type name appears only when this row is the chosen type and its
                // deepChooseType is set.
                if (item == vm.customer.chooseCustType && item.deepChooseType != null) {
                    Text(
                        text = item.deepChooseType?.custTypeName ?: "",
                        fontSize = 14.sp,
                        color = CustomColors.main
                    )
                } else {
                    // Otherwise a grey prompt text is shown, including on a chosen deep type that
                    // has no sub-type yet.
                    Text(
                        text = "选择类型",
                        fontSize = 14.sp,
                        color = CustomColors.fc3
                    )
                }
                Icon(
                    id = R.drawable.arrow_down,
                    tint = CustomColors.fc3.copy(alpha = 0.6f)
                )
            } else {
                // Flat types show only a selected or unselected icon, which depends on the same
                // equality check.
                Icon(
                    id = if (item == vm.customer.chooseCustType) R.drawable.sv_selected else R.drawable.sv_unselected
                )
            }
        }
    }

    /**
     * Previews reuse ComposeContent, which depends on the view model.
     */
    @Preview
    @Composable
    fun Preview() {
        ComposeContent()
    }
}
