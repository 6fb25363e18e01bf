/*
 * Android Compose screen for editing a customer's details. onCreate seeds the view model from the
 * "cust" intent extra and then calls checkRx. ComposeContent builds a scaffold whose loading state
 * follows the view model's requestState, adds a full-width bottom button that calls clickSure, and
 * fills a LazyColumn with the rows from CustomerInfoList. RowWrap lays out one labelled form row,
 * with an optional required marker and divider.
 */
package com.welrevan.wyt.aaakotlin.pages.customer.modifier

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDFullButton
import com.welrevan.wyt.aaakotlin.components.NDLine

class ModifierCustomerInfoActivity : BaseComposableActivity() {

    /**
     * Scoped to the activity, so the instance survives configuration changes along with any edits
     * in progress.
     */
    private val vm: ModifierCustomerInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lastNonConfigurationInstance is non-null only when the activity is recreated after a
        // configuration change, so the retained view model is seeded just once and a rotation does
        // not overwrite the user's edits.
        if (lastNonConfigurationInstance == null) vm.initWith(intent.getParcelableExtra("cust"))
        // Unlike initWith, this runs on every onCreate, recreations included.
        vm.checkRx()
    }


    @Composable
    override fun ComposeContent() {
        // Inside this activity's composition, viewModel() resolves against the activity's
        // ViewModelStore, so it returns the same instance as the vm property.
        val vm = viewModel<ModifierCustomerInfoViewModel>()
        FantasyScaffold(
            title = "修改客户信息",
            isLoading = vm.requestState.isLoading(),
            bottomBar = {
                NDFullButton(
                    "保存",
                    modifier = Modifier
                        .padding(10.dp)
                        .fillMaxWidth()
                        .navigationBarsPadding(),
                    onClick = { vm.clickSure(this@ModifierCustomerInfoActivity) }
                )
            }
        ) {
            // CustomerInfoList receives the activity and view model and returns the LazyListScope
            // content lambda that builds the form rows.
            LazyColumn(modifier = Modifier.fillMaxSize(), content = CustomerInfoList(this@ModifierCustomerInfoActivity, vm))
        }
    }

    /**
     * The label cell has a fixed 75dp width so the value columns line up across rows; content runs
     * in RowScope, so callers can use weight.
     */
    @Composable
    fun RowWrap(
        title: String
        , isRequired : Boolean = false
        , isShowLine : Boolean = true
        , modifier: Modifier = Modifier
        , content : @Composable RowScope.() -> Unit) {
        Column {
            // The caller's modifier applies only to this inner row, before the 15dp vertical
            // padding; the divider sits below, outside that padding.
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = modifier
                    .padding(horizontal = 0.dp, vertical = 15.dp)
            ) {
                Row(modifier = Modifier.width(75.dp)) {
                    // When a row is required, the red asterisk takes space inside the 75dp label
                    // cell ahead of the title.
                    if(isRequired)
                        Text(text = "*", color = CustomColors.danger, fontSize = 15.sp)
                    Text(text = title, color = CustomColors.fc1, fontSize = 15.sp)
                }
                content()
            }
            if(isShowLine) NDLine()
        }
    }

    @Composable
    fun preivew() {
        // PreviewScreen is composed ahead of the real screen content.
        PreviewScreen()
        ComposeContent()
    }

}
