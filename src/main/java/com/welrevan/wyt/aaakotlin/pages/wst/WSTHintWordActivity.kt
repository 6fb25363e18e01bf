/*
 * Hosts a scaffold whose loading indicator follows the view model's request state. Inside it, a
 * list holding one hint cell sits above a text field bound to the view model's keyword. Sending
 * hands off to the view model, which opens the chat page and clears the field.
 */
package com.welrevan.wyt.aaakotlin.pages.wst

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.pages.wst.items.WSTTextFiled

class WSTHintWordActivity : BaseComposableActivity() {

    private val vm: WSTHintWordViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(
            title = "万事通",
            isLoading = vm.requestState.isLoading(),
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Weight 1 gives the list all the height the field leaves, so the field stays at
                // the bottom.
                LazyColumn(
                    modifier = Modifier.weight(1F),
                    contentPadding = PaddingValues(10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    item(content = ComposableSingletonsWSTHintWordActivityKt.hintWordCell)
                }

                // Send is enabled only while the keyword has text.
                WSTTextFiled(
                    value = vm.keyword,
                    onValueChange = { vm.keyword = it },
                    sendEnable = vm.keyword.isNotEmpty(),
                    onSend = { vm.clickKeyWordSend() }
                )
            }

        }
    }
}
