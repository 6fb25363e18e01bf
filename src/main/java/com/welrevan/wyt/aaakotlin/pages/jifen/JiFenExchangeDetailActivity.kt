/*
 * Renders a points exchange detail screen with Compose. The activity builds a
 * JiFenExchangedViewModel from the "id" intent extra and wraps the page in FantasyScaffold, whose
 * loading indicator follows the view model's requestState. Drawing the page is left to
 * JiFenExchangedContent, which gets the view model, this activity and a preview flag. Two header
 * card layouts show an exchange record: xianxiaHeader has team, time, method, operator and two
 * optional rows, and onlineHeader has apply time, team and method. Both draw their label/value
 * rows through titleContent.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.data.IntegralExchangeDetail
import com.welrevan.wyt.aaakotlin.pages.components.addCard

class JiFenExchangeDetailActivity: BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        JiFenExchanged()
    }

    @Composable
    fun JiFenExchanged() {
        // In a layout preview the view model is built directly with an empty id. At runtime the
        // viewModel initializer builds it once per owner and reuses it across recompositions; it
        // reads the "id" extra and falls back to an empty string when the extra is missing.
        val viewModel: JiFenExchangedViewModel = if (LocalInspectionMode.current) {
            JiFenExchangedViewModel("")
        } else {
            viewModel {
                JiFenExchangedViewModel(intent.getStringExtra("id") ?: "")
            }
        }

        // The preview flag is passed down so the content can tell preview rendering from a real
        // run.
        val isPreview = LocalInspectionMode.current
        FantasyScaffold(
            isLoading = viewModel.requestState.isLoading(),
            title = "积分详情"
        ) {
            JiFenExchangedContent(viewModel, this@JiFenExchangeDetailActivity, isPreview)
        }
    }

    @Composable
    fun xianxiaHeader(mod: IntegralExchangeDetail) {
        Column(
            modifier = Modifier
                .addCard()
                .padding(10.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Text(
                mod.operationTypeName ?: "",
                color = CustomColors.fc1,
                fontSize = 16.sp
            )

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    mod.integral ?: "",
                    color = CustomColors.fc1,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Medium
                )

                Text(
                    mod.integralDes ?: "",
                    color = CustomColors.main,
                    fontSize = 14.sp
                )
            }

            NDLine()

            // Every settlement row reads through integralSettlementObj with a safe call, so a
            // missing settlement object gives null values that titleContent shows as blank.
            titleContent("所属团队", mod.integralSettlementObj?.supplierName)

            titleContent("兑换时间", mod.integralSettlementObj?.settlementTime)

            titleContent("兑换方式", mod.integralSettlementObj?.settlementTypeName)

            titleContent("操作人", mod.integralSettlementObj?.createMan)

            // The adjusted amount row shows only when sameWithActualSettlementPrice is exactly 0.
            // A value of 1, any other number, or a null settlement object hides it.
            if (mod.integralSettlementObj?.sameWithActualSettlementPrice == 0) {
                titleContent(title = "操作人调整兑换额度为", content = mod.integralSettlementObj?.actualSettlementPrice)
            }

            // The note row needs a non-empty note; a null settlement object makes the expression
            // null, isNullOrEmpty returns true, and the row is skipped.
            if (!mod.integralSettlementObj?.note.isNullOrEmpty()) {
                titleContent(title = "备注", content = mod.integralSettlementObj?.note)
            }
        }
    }

    @Composable
    fun onlineHeader(mod: IntegralExchangeDetail) {
        Column(
            modifier = Modifier
                .addCard()
                .padding(10.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Text(
                mod.operationTypeName ?: "",
                color = CustomColors.fc1,
                fontSize = 16.sp
            )

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    mod.integral ?: "",
                    color = CustomColors.fc1,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Medium
                )

                Text(
                    mod.integralDes ?: "",
                    color = CustomColors.main,
                    fontSize = 14.sp
                )
            }

            NDLine()

            titleContent("申请时间", mod.integralSettlementObj?.applyTime)

            titleContent("所属团队", mod.integralSettlementObj?.supplierName)

            titleContent("兑换方式", mod.integralSettlementObj?.settlementTypeName)
        }
    }

    @Composable
    fun titleContent(title: String?, content: String?) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                title ?: "",
                color = CustomColors.fc3,
                fontSize = 14.sp,

                )

            Text(
                text = if (!content.isNullOrEmpty()) {
                    content
                } else {
                    " "
                },
                textAlign = TextAlign.End,
                modifier = Modifier.weight(1f),
                fontSize = 14.sp,
                color = CustomColors.fc1
            )
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun preview() {
        JiFenExchanged()
    }


}
