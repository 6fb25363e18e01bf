/*
 * Renders the order audit rule screen, which has a search field above a list of rule cells and is
 * driven by the state in OrderAuditRuleViewModel. Typing only updates vm.keyword. The search runs
 * when the keyboard's Search action fires, which hides the keyboard and calls vm.reSearch(). The
 * list area shows either the rules or an empty placeholder, depending on vm.list and
 * vm.isShowLoading. A loading indicator tied to the same flag is placed inside the scaffold
 * content after the column.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.auditRule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyLoading
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import androidx.compose.foundation.lazy.items
import com.welrevan.wyt.aaakotlin.pages.oder.auditRule.item.AuditRuleCell

@Composable
fun OrderAuditRuleView(vm: OrderAuditRuleViewModel = viewModel()) {
    // The activity can be null, so the back action only finishes the screen when an activity is
    // found.
    val activity = getCurrentActivity()
    FantasyScaffold(
        title = "订单审核规则",
        onBack = { activity?.finish() }
    ) {
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The modifier order matters here. The first white background and padding form an
            // outer band. The clip and the second background then paint a rounded inner field
            // within that padding, and the inner padding and 34dp height size the text area.
            Box(
                modifier = Modifier
                    .background(Color.White)
                    .padding(horizontal = 14.dp, vertical = 8.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .background(CustomColors.back2)
                    .padding(horizontal = 8.dp)
                    .height(34.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // Read at this level so that the search action can dismiss the keyboard before the
                // search starts.
                val keyboard = LocalSoftwareKeyboardController.current

                FantasyBaseTextField(
                    value = vm.keyword,
                    onValueChange = { vm.keyword = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    maxLines = 1,
                    placeholder = "请输入团队名称搜索",
                    leftView = {
                        Icon(imageVector = Icons.Filled.Search, contentDescription = null)
                    },
                    textStyle = TextStyle(color = CustomColors.fc3, fontSize = 13.sp),
                    placeholderStyle = TextStyle(color = CustomColors.fc1, fontSize = 13.sp),
                    cursorBrush = SolidColor(CustomColors.main),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions {
                        keyboard?.hide()
                        // Typing alone never triggers a query; only the IME Search action does.
                        vm.reSearch()
                    }
                )
            }
            // The list stays visible while loading even if vm.list is empty, so the empty view
            // appears only once loading has finished with no results.
            if (vm.isShowLoading || vm.list.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(10.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    items(vm.list) {
                        AuditRuleCell(item = it)
                    }
                }
            } else {
                FantasyEmptyView(R.drawable.empty_default)
            }
        }
        // Placed after the column so the indicator comes after the list in the scaffold content.
        FantasyLoading(vm.isShowLoading)
    }
}

@Preview
@Composable
fun OrderAuditRuleViewPreview() {
    // Uses the default viewModel() instance, so the preview shows whatever initial state that view
    // model has.
    OrderAuditRuleView()
}
