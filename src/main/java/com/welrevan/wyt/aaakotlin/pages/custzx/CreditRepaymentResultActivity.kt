package com.welrevan.wyt.aaakotlin.pages.custzx

import androidx.compose.foundation.layout.Arrangement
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
        // Starts null, so the first frame shows the empty state until the effect below fills it
        // in.
        var result by remember { mutableStateOf<CreditRepaymentResult?>(null) }
        val inspectionMode = LocalInspectionMode.current
        val lifecycleScope = rememberCoroutineScope()

        // Keyed on Unit, so the extra is read once when this content enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            // Previews have no intent extras, so they show mock data
            result = if (inspectionMode) {
                CreditRepaymentResult.mock()
            } else {
                // A missing "result" extra leaves this null, which keeps the empty state and its
                // back button.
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
                // Returning here means the list below only composes when the result is non-null.
                return@FantasyScaffold
            }

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 14.dp),
                contentPadding = PaddingValues(top = 18.dp, bottom = 22.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                // Delegated state cannot be smart-cast, hence the !!. The early return above keeps
                // it non-null here.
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
        ComposeContent()
    }
}
