/*
 * Renders the fixed three-step progress shown on the licence result screen inside a lazy list
 * item, with spacers above and below. Each step becomes a vertical step item that shows its title
 * and content.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.result

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welrevan.wyt.aaakotlin.data.TitleContentModel
import com.welrevan.wyt.aaakotlin.pages.oder.approval.items.VerticalStepItem

@Composable
internal fun LazyItemScope.LicenceResultSteps() {
    Spacer(modifier = Modifier.height(16.dp))
    // remember builds the list once per composition, so recomposition reuses the same three
    // models.
    val steps = remember {
        listOf(
            TitleContentModel(title = "提交成功", content = "协助客户按要求填写资质"),
            TitleContentModel(title = "平台审核", content = "平台审核资质真实性"),
            TitleContentModel(title = "企业接收", content = "企业线上接收资质审核下载，线下建档。")
        )
    }
    // The line above is hidden for the first step, the line below for the last one.
    steps.forEachIndexed { i, m ->
        VerticalStepItem(
            icon = ComposableSingletonsLicenceResultActivityKt.emptyStepIcon,
            isShowTopLine = i != 0,
            isShowBottomLine = i != steps.lastIndex
        ) {
            Text(text = m.title)
            // Content on the model may be null, and an empty string still adds the second Text.
            Text(text = m.content ?: "")
        }
    }
    Spacer(modifier = Modifier.height(49.dp))
}
