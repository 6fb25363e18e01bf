/*
 * Holds fixed composable lambdas for the online opening screen as properties of one object, so
 * callers reuse the same instances instead of building new lambdas. Each lambda's receiver type
 * fixes where it can go: RowScope ones go in row content slots, LazyItemScope ones are lazy list
 * items, and licenceTip has no receiver. None of them holds state; the only side effect is
 * navigation when the records text is tapped.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.items.OnlineOpenHeaderTipView
import com.welrevan.wyt.aaakotlin.tools.routeToPage

// Static composable pieces of the online account opening screen.
internal object ComposableSingletonsOnlineOpenActivity {

    // Navigation bar action that opens the registration/account opening records.
    val recordsAction: @Composable RowScope.() -> Unit = {
        Text(
            "\u6ce8\u518c/\u5f00\u6237\u8bb0\u5f55",
            Modifier.fantasyClick {
                // A tap passes this route path to routeToPage; the label is drawn in the main
                // theme color at 13sp.
                routeToPage("/activity/OnlineOpenQuery")
            },
            CustomColors.main,
            13.sp
        )
    }

    val headerTip: @Composable LazyItemScope.() -> Unit = {
        OnlineOpenHeaderTipView()
    }

    /**
     * Gives a 10dp gap between list sections.
     */
    val sectionSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(10.dp))
    }

    val licenceTip: @Composable () -> Unit = {
        Text(
            buildAnnotatedString {
                append("\u51e1\u53ef\u8bc1\u660e\u4f01\u4e1a\u771f\u5b9e\u6027\u6709\u653f\u5e9c\u673a\u5173\u8ba4\u8bc1\u7684\u8bc1\u7167\u7686\u53ef\uff0c\u5305\u542b\u4f46\u4e0d\u9650\u4e8e")
                // The span switches to fc1 at medium weight, overriding the fc3 base color from
                // the TextStyle while keeping its 14sp size.
                withStyle(SpanStyle(color = CustomColors.fc1, fontWeight = FontWeight.Medium)) {
                    append("\u8425\u4e1a\u6267\u7167\uff0c\u533b\u7597\u673a\u6784\u6267\u4e1a\u8bb8\u53ef\u8bc1\uff0c\u8bca\u6240\u5907\u6848\u7b49")
                }
            },
            style = TextStyle(color = CustomColors.fc3, fontSize = 14.sp)
        )
    }

    /**
     * Adds 200dp of blank space, twenty times the section gap.
     */
    val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(200.dp))
    }

    /**
     * No color is set, so the label takes its color from the surrounding content color.
     */
    val submitText: @Composable RowScope.() -> Unit = {
        Text("\u63d0\u4ea4", fontSize = 16.sp)
    }
}
