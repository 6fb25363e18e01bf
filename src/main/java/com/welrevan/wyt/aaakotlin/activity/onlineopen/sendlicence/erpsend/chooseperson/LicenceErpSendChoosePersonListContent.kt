package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend.chooseperson

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors

/**
 * Implements Function1 so an instance can be passed wherever a LazyListScope builder lambda is
 * expected, such as the content of a lazy column.
 */
internal class LicenceErpSendChoosePersonListContent(
    private val vm: LicenceErpSendChoosePersonViewModel,
    private val activity: LicenceErpSendChoosePersonActivity
): Function1<LazyListScope, Unit> {

    /**
     * Each call adds one row per entry of vm.selectedList, then one trailing item; the list is
     * read when invoke runs.
     */
    override fun invoke(lazyColum: LazyListScope) {

        lazyColum.items(vm.selectedList) { fm ->
            val onClick = remember(vm, fm, activity) {
                // Built inside remember keyed on vm, fm and activity, so the handler is recreated
                // only when one of them changes, not on every recomposition.
                EmployeeSelectHandler(vm, fm, activity)
            }
            Column(modifier = Modifier
                .fantasyClick { onClick() }
                .background(Color.White)
                .padding(10.dp)
                .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null employeeName shows as an empty row instead of the text "null".
                Text(
                    text = fm.employeeName ?: "", color = CustomColors.fc1, fontSize = 16.sp
                )
            }
        }

        lazyColum.item {
            // This transparent 12.dp divider after the last row adds bottom spacing, and it is
            // emitted even when the list is empty.
            Divider(
                thickness = 12.dp,
                color = Color.Transparent
            )
        }


    }
}
