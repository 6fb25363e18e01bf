/*
 * Builds the scrolling content of LicenceErpSendActivity as a function over a LazyListScope. It
 * adds five items in fixed order: a branch header, an agent picker row, the customer basic info,
 * the licence group and a bottom spacer. Every item reads its data from the activity and its vm.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.OnlineOpenChooseCell
import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal class ComposeContentLazyColumn(private val activity: LicenceErpSendActivity) :
    Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) = with(activity) {
        lazyListScope.item {
            // A null branch or a null branchName gives an empty suffix, so the header still shows
            // its prefix alone.
            val txt = "开户/补充资质商业公司：${vm.branch?.branchName.orEmpty()}"
            Text(
                text = txt,
                modifier = Modifier.padding(horizontal = 10.dp),
                color = CustomColors.fc1,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
        }
        lazyListScope.item {
            val erpCode = vm.employee?.employeeName
            // The cell shows employeeName, which is null while no employee is set. The click
            // routes to the person picker with the branch's branchId, which may also be null.
            OnlineOpenChooseCell(
                "代理人",
                "业务员姓名",
                erpCode,
                onClick = { routeToPage("/activity/LicenceErpSendChoosePerson") { withString("branchId", vm.branch?.branchId) } },
                isShowLine = false)
        }
        // customerBasicInfo and licenceGroup resolve on the activity through the surrounding with
        // block.
        lazyListScope.item {
            customerBasicInfo()
        }
        lazyListScope.item {
            licenceGroup()
        }
        lazyListScope.item {
            Spacer(modifier = Modifier.height(30.dp))
        }


    }
}
