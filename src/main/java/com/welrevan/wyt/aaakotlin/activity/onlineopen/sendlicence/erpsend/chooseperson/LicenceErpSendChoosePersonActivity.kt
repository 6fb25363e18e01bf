/*
 * Builds the employee picker screen: a search field bound to the view model's keyword, above a
 * list of its selectedList. Typing goes through KeywordSetter into the view model. Tapping a row
 * goes through EmployeeSelectHandler, which publishes that employee and closes the activity. The
 * loading indicator follows the view model's request state.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend.chooseperson

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.viewmodel.compose.viewModel

import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold

class LicenceErpSendChoosePersonActivity : BaseComposableActivity() {
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun ComposeContent() {
        // The initializer reads the branchId extra once, when the view model is first created; a
        // missing extra is passed as an empty string.
        val vm: LicenceErpSendChoosePersonViewModel = viewModel(
            initializer = {
                LicenceErpSendChoosePersonViewModel(intent.getStringExtra("branchId").orEmpty())
            }
        )
        FantasyScaffold(title = "业务员名称", isLoading = vm.requestState.isLoading()) {
            // Remembered so the same requester stays attached to the field across recompositions;
            // the keyboard controller may be null.
            val focusRequest = remember { FocusRequester() }
            val keyboard = LocalSoftwareKeyboardController.current
            // Focus the search field and show the keyboard when the screen opens
            LaunchedEffect(Unit) {
                requestFirstResponseFocus(focusRequest, keyboard)
            }
            Column {
                TextField(
                    value = vm.keyword,
                    onValueChange = KeywordSetter(vm),
                    modifier = Modifier.focusRequester(focusRequest)
                )
                LazyColumn {
                    // Each row gets its own handler holding that employee; a null name renders as
                    // an empty row that can still be clicked.
                    items(vm.selectedList) { erpSalesman ->
                        Text(
                            text = erpSalesman.employeeName ?: "",
                            modifier = Modifier.clickable(
                                onClick = EmployeeSelectHandler(vm, erpSalesman, this@LicenceErpSendChoosePersonActivity)
                            )
                        )
                    }
                }
            }
        }
    }
}
