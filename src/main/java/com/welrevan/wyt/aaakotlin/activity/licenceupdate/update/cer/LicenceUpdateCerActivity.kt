/*
 * Shows a keyword field above a list of licence type names for one customer, and lets the user
 * pick a row. The view model is built from the customer parcel carried by the launching intent.
 * Typing goes through LicenceKeywordChangeHandler into vm.keyword, and the list renders
 * vm.filterItems. A row click goes through LicenceItemClickAction, which hands the activity on to
 * the view model. While vm.requestState reports loading, the scaffold shows its loading state and
 * the empty hint is held back.
 */
package com.welrevan.wyt.aaakotlin.activity.licenceupdate.update.cer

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
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors

/**
 * Activity: 更新资质
 */
class LicenceUpdateCerActivity : BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        // viewModel reuses an existing instance for this owner across recompositions and
        // configuration changes, so the factory, and the intent read inside it, run only when no
        // instance exists yet.
        val vm: LicenceUpdateCerViewModel = viewModel(
            factory = viewModelFactory {
                // If the "customer" extra is missing, getParcelableExtra returns null and the
                // constructor receives null.
                initializer { LicenceUpdateCerViewModel(intent.getParcelableExtra<CustomerModel>("customer")) }
            },
        )

        FantasyScaffold(title = "更新资质", isLoading = vm.requestState.isLoading()) {
            Column {
                // The field is controlled: it displays vm.keyword, so a keystroke only appears
                // once the handler has written it back into the view model.
                TextField(
                    value = vm.keyword,
                    onValueChange = LicenceKeywordChangeHandler(vm),
                    modifier = Modifier.fillMaxWidth()
                )
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(10.dp)
                ) {
                    // The empty hint waits until loading has finished.
                    if (vm.filterItems.isEmpty() && !vm.requestState.isLoading()) {
                        item { EmptySearchResult() }
                    } else {
                        // No key is given, so rows are tracked by their position in filterItems
                        // rather than by licence identity.
                        items(items = vm.filterItems) { item ->
                            Text(
                                text = item.licenceTypeName.orEmpty(),
                                color = CustomColors.fc1,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold,
                                modifier = Modifier
                                    .clip(RoundedCornerShape(10.dp))
                                    .fantasyClick(LicenceItemClickAction(item, vm, this@LicenceUpdateCerActivity))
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
