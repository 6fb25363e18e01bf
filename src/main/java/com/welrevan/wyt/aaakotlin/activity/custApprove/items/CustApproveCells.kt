/*
 * Renders an expiry-date field with a long-term toggle and a date picker, reporting each choice to
 * the caller as an (isLong, date) pair through chooseDate; the view holds no state, so the caller
 * must pass the chosen values back in.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.toString
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R
import com.welrevan.wyt.utils.DialogUtils
import java.util.Date
import org.joda.time.DateTime

@Composable
fun ZhenZhaoYouXiaoQiView(isLong: Boolean, date: Date?, chooseDate: (Boolean, Date?) -> Unit) {
    val controller = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    LeftTitleAttachView(title = "有效期至") {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            modifier = Modifier.fantasyClick {
                // Tapping while already long-term does nothing, so this row only switches
                // long-term on; picking a date is what reports false.
                if (isLong.not()) chooseDate(true, null)
            }
        ) {
            // The icon reflects isLong alone, so a non-null date still shows beside a checked
            // icon.
            FantasyImage(
                if (isLong) R.drawable.ic_structure_user_choose
                else R.drawable.ic_structure_user_choose_not
            )
            Text(
                text = "长期有效",
                fontSize = 15.sp,
                color = CustomColors.fc1,
            )
        }
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = date?.toString("yyyy-MM-dd") ?: "选择有效期",
            modifier = Modifier
                .fantasyClick {
                    // Hides the soft keyboard before the picker opens.
                    controller?.hide()
                    // Any current date seeds the picker, and the picked value is always reported
                    // with isLong false.
                    DialogUtils.showTime(context, date?.let { DateTime(it) }, null, null) { date, _ -> chooseDate(false, date) }
                }
                .weight(1F),
            fontSize = 15.sp,
            color = if (date != null) CustomColors.fc1 else CustomColors.fc3,
        )
    }
}
