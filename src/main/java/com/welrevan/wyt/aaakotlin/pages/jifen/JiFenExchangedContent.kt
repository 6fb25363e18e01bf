/*
 * Builds a single lazy list from JiFenExchangedViewModel. The list has an empty-state item when
 * requestState is empty, then, if mod is loaded, a header and one step row per audit step. An
 * optional preview item follows, and a bottom spacer always comes last. The header is drawn by the
 * activity, chosen by whether auditProcessList is empty, and the fixed items come from
 * ComposableSingletons_JiFenExchangeDetailActivityKt.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.aaakotlin.pages.oder.approval.items.VerticalStepItem

/**
 * The body of the points exchange detail. An exchange with an audit process was applied for in
 * the app: its header shows the application and the audit steps follow; one without was settled
 * by an operator.
 */
@Composable
internal fun JiFenExchangedContent(
    viewModel: JiFenExchangedViewModel,
    activity: JiFenExchangeDetailActivity,
    isPreview: Boolean
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The empty check and the mod check are independent, so an empty state with a non-null mod
        // would show both.
        if (viewModel.requestState.isEmpty()) {
            item(content = ComposableSingletons_JiFenExchangeDetailActivityKt.emptyItem)
        }
        viewModel.mod?.let { mod ->
            val steps = mod.auditProcessList.orEmpty()
            item {
                if (steps.isEmpty()) activity.xianxiaHeader(mod) else activity.onlineHeader(mod)
            }
            // The first step gets a filled circle and bold text, and later steps get an outlined
            // circle. The top line is hidden on the first step and the bottom line on the last;
            // with a single step, both are hidden.
            itemsIndexed(steps) { index, step ->
                VerticalStepItem(
                    icon = {
                        Box(
                            Modifier
                                .fillMaxSize()
                                .then(
                                    if (index == 0) Modifier.background(CustomColors.main, CircleShape)
                                    else Modifier.border(1.dp, CustomColors.main, CircleShape)
                                )
                        )
                    },
                    isShowTopLine = index != 0,
                    isShowBottomLine = index != steps.size - 1,
                ) {
                    Text(step.auditDesc ?: "", style = if (index == 0) XMFont.f16.boldMedium else XMFont.f16.f3c)
                    // isNullOrEmpty smart-casts auditTime to non-null, so it can be passed
                    // straight to Text.
                    if (!step.auditTime.isNullOrEmpty()) {
                        Text(step.auditTime, style = XMFont.f14.f3c)
                    }
                    if (!step.auditMsg.isNullOrEmpty()) {
                        Text(step.auditMsg, style = XMFont.f14.f3c)
                    }
                }
            }
        }
        // Appended after the real steps only in preview mode.
        if (isPreview) {
            item(content = ComposableSingletons_JiFenExchangeDetailActivityKt.stepItemPreview)
        }
        // Added in every state, including empty, so the list always ends with this spacer.
        item(content = ComposableSingletons_JiFenExchangeDetailActivityKt.bottomSpacer)
    }
}
