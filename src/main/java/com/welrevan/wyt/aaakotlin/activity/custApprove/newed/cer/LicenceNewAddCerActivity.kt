/*
 * Shows a searchable list of licence types for one customer and hands the tapped type to the view
 * model. The view model is built from the launching intent's extras, the text field writes the
 * search keyword into it, and the list renders the view model's filtered items. Taps go to the
 * view model's click handler together with this activity.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.newed.cer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold

class LicenceNewAddCerActivity : BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        // The viewModel factory lambda runs only when no instance exists yet for this owner, so
        // the extras are read once. A missing custName becomes an empty string, while a missing
        // custId stays null.
        val vm: LicenceNewAddCerViewModel = viewModel {
            LicenceNewAddCerViewModel(
                custName = intent.getStringExtra("custName") ?: "",
                custId = intent.getStringExtra("custId")
            )
        }

        FantasyScaffold(
            title = "选择新增资质"
        ) {
            Column {
                // Each edit writes straight into vm.keyword, and the list below reads only
                // vm.filterItems, so any filtering by keyword happens inside the view model.
                TextField(
                    value = vm.keyword,
                    onValueChange = { vm.keyword = it },
                    modifier = Modifier.fillMaxWidth()
                )
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = CustomColors.bg)
                        .padding(10.dp)
                ) {
                    // The placeholder appears only when the list is empty and no request is
                    // loading. While loading with no items, the else branch iterates an empty list
                    // and draws nothing.
                    if (vm.filterItems.isEmpty() && !vm.requestState.isLoading()) {
                        item { LicenceNewAddCerEmptyItem() }
                    } else {
                        items(
                            items = vm.filterItems
                        ) {
                            // The rounded clip comes before the white background, so the fill gets
                            // rounded corners. Padding after the background keeps the spacing
                            // inside the white card.
                            Text(
                                text = it.licenceTypeName.orEmpty(),
                                color = CustomColors.fc1,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold,
                                modifier = Modifier
                                    .clip(RoundedCornerShape(10.dp))
                                    .fantasyClick {
                                        // Here `it` is this row's item from items, and the
                                        // labelled this passes the activity itself rather than any
                                        // receiver of the click lambda.
                                        vm.clickItem(it, this@LicenceNewAddCerActivity)
                                    }
                                    .background(color = Color.White)
                                    .padding(10.dp)
                                    .fillMaxWidth()
                            )
                        }
                    }
                }
            }
        }
    }
}
