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

@Composable
fun OrderAuditRuleView(model: OrderAuditRuleViewModel = viewModel()) {
    // May be null, in which case back does nothing.
    val activity = getCurrentActivity()
    FantasyScaffold(title = "订单审核规则",
        onBackClick = { activity?.finish() }) {
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // 输入框区域 ------------------------------------
            Box(modifier = Modifier
                .background(Color.White)
                .padding(horizontal = 14.dp, vertical = 8.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .background(CustomColors.back2)
                .padding(horizontal = 8.dp)
                .height(34.dp),
                contentAlignment = Alignment.CenterStart) {
                // Read in composable scope, because a CompositionLocal cannot be read inside the
                // keyboard action lambda.
                val keyboardController = LocalSoftwareKeyboardController.current
                FantasyBaseTextField(
                    value = model.keyword, // 初始值（可从 model中获取）
                    onValueChange = { model.keyword = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    maxLines = 1,
                    placeholder = "请输入团队名称搜索",
                    placeholderStyle = TextStyle(color = CustomColors.fc3, fontSize = 13.sp),
                    leadingIcon = {
                        Icon(Icons.Default.Search, contentDescription = null, tint = CustomColors.fc3)
                    },
                    textStyle = TextStyle(color = CustomColors.fc1, fontSize = 13.sp),
                    // 键盘常用配置
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Search       // 软键盘右侧按钮（搜索图标）
                    ),
                    keyboardActions = KeyboardActions(
                        onAny = {
                            keyboardController?.hide()
                            model.keywordUpdate()
                        },
                    ),
                    cursorBrush = SolidColor(CustomColors.main),
                )
            }

            // The empty view shows only once loading has finished with no results. While loading,
            // the list area stays up so the loading overlay covers it.
            if (!model.isShowLoading && model.list.isEmpty()) {
                FantasyEmptyView(R.drawable.empty_default)
            } else {
                // weight(1f) gives the list the height left below the search box. Without it, a
                // LazyColumn in a full-size Column has no bounded height.
                LazyColumn(modifier = Modifier
                    .weight(1f),
                    contentPadding = PaddingValues(bottom = 32.dp),
                    verticalArrangement = Arrangement.spacedBy(18.dp)) {
                    auditRuleList(model)
                }
            }
        }
        // 页面级 Loading，遮蔽整个页面
        FantasyLoading(visible = model.isShowLoading)
    }
}

@Preview
@Composable
fun OrderAuditRuleViewPreview() {
    OrderAuditRuleView()
}
