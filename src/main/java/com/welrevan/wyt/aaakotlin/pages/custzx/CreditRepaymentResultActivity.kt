/*
 * Shows the result of a repayment matching request on a Compose screen, reading a parcelable
 * CreditRepaymentResult from the launching intent, or mock data when running in a preview. While
 * the result is null the screen shows an empty state whose button closes the activity. Otherwise a
 * lazy column stacks a header with the amount, a card with the responsible party and exemption
 * flag, a receipt card and a finishing button. The private composables below only format fields of
 * the same result object, and every row goes through ResultRow.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.formatNumber
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyEmptyView
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.NDFullButton
import com.welrevan.wyt.aaakotlin.components.NDFullStrokeButton
import com.welrevan.wyt.aaakotlin.components.NDNormalButton
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp

import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.CreditRepaymentResult

class CreditRepaymentResultActivity : BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        // Starts as null, so the first composition draws the empty state until the effect below
        // assigns the result.
        var result by remember { mutableStateOf<CreditRepaymentResult?>(null) }
        val inspectionMode = LocalInspectionMode.current
        val lifecycleScope = rememberCoroutineScope()

        // The Unit key makes this run once when the content enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            // Previews have no intent extras, so they show mock data
            result = if (inspectionMode) {
                CreditRepaymentResult.mock()
            } else {
                // A missing or differently typed "result" extra leaves the state null, which keeps
                // the empty state on screen.
                intent.getParcelableExtra<CreditRepaymentResult>("result")
            }
        }

        FantasyScaffold(
            title = "回款勾兑结果"
        ) { _ ->
            if (result == null) {
                CreditEmptyState(
                    title = "暂无勾兑结果",
                    message = "未收到勾兑结果",
                    buttonText = "返回"
                ) { finish() }
                // Returning from the scaffold lambda here keeps the list from being composed when
                // there is no result.
                return@FantasyScaffold
            }

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 14.dp),
                contentPadding = PaddingValues(top = 18.dp, bottom = 22.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                // The state is a delegated var, so Kotlin cannot smart-cast it after the null
                // check above, and each item needs the explicit non-null assertion.
                item { ResultHero(result!!) }
                item { ResultStats(result!!) }
                item { ReceiptSection(result!!.toReceipt()) }
                item {
                    FlowButton(
                        text = "完成",
                        primary = true,
                        onClick = { finish() }
                    )
                }
            }
        }
    }

    @Composable
    fun preview() {
        // In a preview LocalInspectionMode is true, so this renders the mock result instead of
        // reading the intent.
        ComposeContent()
    }
}

/** 没有勾兑结果时：提示文字和返回按钮 */
@Composable
private fun CreditEmptyState(title: String, message: String, buttonText: String, onClick: () -> Unit) {
    FantasyEmptyView(title = title) {
        Text(message, color = CustomColors.fc3, fontSize = 14.sp)
        NDNormalButton(buttonText, modifier = Modifier.padding(top = 20.dp), onClick = onClick)
    }
}

/** 结果头部：完成图标和回款总额 */
@Composable
private fun ResultHero(result: CreditRepaymentResult) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Image(R.drawable.huikuan_done)
        Text("回款勾兑已提交", color = CustomColors.fc1, fontSize = 18.sp)
        // A null amount still shows the currency sign, followed by an empty string.
        Text("￥" + (result.repaymentAmount?.formatNumber("#,##0.00") ?: ""), color = CustomColors.danger, fontSize = 24.sp)
    }
}

/** 责任方和是否特批客户 */
@Composable
private fun ResultStats(result: CreditRepaymentResult) {
    Column(
        Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(10.dp)).padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Only the codes "1" and "2" are mapped, and a null or any other value falls back to "-".
        val party = when (result.responsiblePartyType) {
            "1" -> "资管"
            "2" -> "客户"
            else -> "-"
        }
        ResultRow("责任方", party)
        // Only the exact string "1" counts as yes, so a null or any other value shows no.
        ResultRow("特批客户", if (result.isExemptCust == "1") "是" else "否")
    }
}

/** 勾兑凭据：每行一个标题和内容 */
@Composable
private fun ReceiptSection(lines: List<Pair<String, String>>) {
    Column(
        Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(10.dp)).padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each Pair is destructured into title and content, and rows appear in list order.
        lines.forEach { (title, content) -> ResultRow(title, content) }
    }
}

/**
 * Repeats the header's amount formatting, so changing the pattern in one place and not the other
 * makes the two amounts differ.
 */
private fun CreditRepaymentResult.toReceipt(): List<Pair<String, String>> = listOf(
    "回款金额" to "￥" + (repaymentAmount?.formatNumber("#,##0.00") ?: ""),
    "申请记录" to (creditRepaymentId ?: ""),
)

@Composable
private fun ResultRow(title: String, content: String) {
    Row(Modifier.fillMaxWidth()) {
        // The weight lets the title take the leftover width, which pushes the content to the right
        // edge.
        Text(title, color = CustomColors.fc3, fontSize = 14.sp, modifier = Modifier.weight(1f))
        Text(content, color = CustomColors.fc1, fontSize = 14.sp)
    }
}

/** 底部按钮：primary 为实心主按钮，否则为描边按钮 */
@Composable
private fun FlowButton(text: String, primary: Boolean, onClick: () -> Unit) {
    // This screen only calls it with primary set to true, so the stroke variant is not shown here.
    if (primary) NDFullButton(text, onClick = onClick) else NDFullStrokeButton(text, onClick = onClick)
}
