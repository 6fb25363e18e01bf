/*
 * Shows a list of data cards for one card type, set up from the launch intent's extras. onCreate
 * passes the card type and area type to the view model first, then starts a refresh with the team
 * and date filter. The compose content draws vm.items through DataCardListView, with a header
 * chosen by the card type.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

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

class SaleSuggestMoreActivity : BaseComposableActivity() {

    private val vm: SaleSuggestMoreViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing "type" extra falls back to DxCardType.PingGui's value, and a missing
        // "areaType" extra falls back to 0, before each is passed through build.
        vm.commonInitWith(
            type = DxCardType.build(intent.getIntExtra("type", DxCardType.PingGui.value)),
            areaType = AreaType.build(intent.getIntExtra("areaType", 0))
        )
        // The date filter is built from "dateType", which defaults to -1 when absent, plus the
        // optional "start" and "end" strings, so either string may be null.
        vm.refreshWith(
            team = intent.getParcelableExtra("team"),
            dateType = DateFilterType.build(
                value = intent.getIntExtra("dateType", -1),
                start = intent.getStringExtra("start"),
                end = intent.getStringExtra("end")
            )
        )
    }

    @Composable
    override fun ComposeContent() {
        // The view model is also passed as the list's callback, so item events go back to the same
        // vm.
        DataCardListView(
            type = vm.type,
            items = vm.items,
            callback = vm,
            header = {
                when (vm.type) {
                    // Shows the result's totalString, or empty text while vm.result is still null.
                    DxCardType.PingGui -> {
                        Text(
                            text = vm.result?.totalString ?: "",
                            color = Color.White,
                            fontSize = 16.sp,
                        )
                    }

                    // Tapping an area is passed to vm.chooseArea, and the chooser is built from
                    // vm.areaType and vm.areas.
                    DxCardType.QuYu -> {
                        AreaSingleChooseView(
                            type = vm.areaType,
                            types = vm.areas,
                            onClickType = {
                                vm.chooseArea(it)
                            }
                        )
                    }

                    else -> {

                    }
                }
            }
        )
    }
}
