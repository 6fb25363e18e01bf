/*
 * Shows a list of data cards for one card type, read from the launching intent. onCreate reads the
 * card type, area type and date range from intent extras. It sets up the view model with the type
 * and area before asking it to refresh with the date filter. ComposeContent then draws the view
 * model's items, with a header chosen by the card type.
 */
package com.welrevan.wyt.aaakotlin.pages.flow

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.data.AreaType
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.data.DxCardType
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.items.AreaSingleChooseView
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.items.DataCardListView
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.items.DataCardStyle

class FlowDataMoreActivity: BaseComposableActivity() {
    private val vm: FlowDxViewModel by viewModels()
    private val dataCardStyle =  DataCardStyle.Default

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the "type" extra is missing, the FlowPingGui value is used.
        val type = DxCardType.build(intent.getIntExtra("type", DxCardType.FlowPingGui.value))
        val areaType = AreaType.build(intent.getIntExtra("areaType", 0))
        vm.commonInitWith(type, areaType)

        // A missing "dateType" extra gives -1, and missing "start" or "end" extras arrive as null.
        val dateType = DateFilterType.build(
            intent.getIntExtra("dateType", -1),
            intent.getStringExtra("start"),
            intent.getStringExtra("end")
        )

        vm.refreshWith(dateType)
    }
    @Composable
    override fun ComposeContent() {
        DataCardListView(dataCardStyle, vm.type, vm.items, vm) {
            val type = vm.type
            // Only FlowQuYu and FlowPingGui get header content; any other type leaves the slot
            // empty.
            when (type) {
                DxCardType.FlowQuYu -> {
                    AreaSingleChooseView(dataCardStyle, vm.areaType, vm.areas, vm::chooseArea)
                }

                DxCardType.FlowPingGui -> {
                    // Shows empty text while vm.result is null.
                    Text(vm.result?.totalString ?: "", color = Color.White, fontSize = 16.sp)
                }
                else -> {}
            }
        }
    }
}
