/*
 * Shows one account-opening record for a commercial company as a read-only detail screen, looked
 * up by the "recordId" string extra of the launching intent. The activity builds its view model
 * once from that id and lays out three sections in a column: customer basics, the licence list and
 * a bottom toolbar. Every section reads the record through model.mod with null-safe calls, so the
 * screen can draw before data arrives and fills in as mod changes.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.OnlineOpenWrapRow
import com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend.items.ErpLicencePreviewCell
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDNormalButton
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.components.XMSelectDotRow
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

/**
 * Each composable below takes the model that ComposeContent passes in, so all sections read the
 * same view model instance.
 */
class OnlineOpenErpDetailActivity : BaseComposableActivity() {




    @Composable
    override fun ComposeContent() {
        // The factory lambda runs only when no view model exists yet for this activity, so the
        // intent extra is read once. A missing extra becomes an empty string rather than null.
        val model: OnlineOpenErpDetailViewModel = viewModel {
            OnlineOpenErpDetailViewModel(intent.getStringExtra("recordId").orEmpty())
        }


        // The loading indicator follows model.requestState.isLoading(), while the sections below
        // render immediately from whatever mod holds.
        FantasyScaffold(
            title = "商业公司开户/补充资质",
            isLoading = model.requestState.isLoading()
        ) {
            // Sections go top to bottom: basics, a divider, licences, a divider, then the toolbar.
            customerBasicInfo(model)
            NDLine()
            licenceGroup(model)
            NDLine()
            BottomToolBar(model)

        }
    }

    /**
     * Each text row falls back to empty text while mod or its field is null, so this section never
     * waits on loading.
     */
    @Composable
    fun customerBasicInfo(model: OnlineOpenErpDetailViewModel = viewModel()) {
        Column(
            modifier = Modifier.background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = "客户基础信息",
                color = CustomColors.fc1,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
            OnlineOpenWrapRow(title = "客户名称", content = {
                Text(text = model.mod?.custName.orEmpty())
            })
            NDLine(thickness = 10.dp)
            // The weighted title takes whatever width is left after the two option dots and the
            // 40dp gaps between children.
            Row(
                modifier = Modifier
                    .background(Color.White)
                    .padding(horizontal = 10.dp, vertical = 15.dp)
                    .fillMaxWidth()
                ,
                horizontalArrangement = Arrangement.spacedBy(40.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = "GSP管控标识",
                    color = CustomColors.fc1,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // Only a flag of exactly 1 counts as yes. Any other value, a null flag or a null
                // mod gives false, so "否" is shown selected. For example, gspFlag 0 selects "否"
                // and gspFlag 1 selects "是".
                val gspState = model.mod?.gspFlag == 1
                // read-only display: the choice cannot be changed here
                XMSelectDotRow(
                    text = "是",
                    isSelected = gspState,
                    onClick = {

                    }
                    )
                // This dot is bound to the negation of the same boolean, so exactly one of the two
                // options is selected at any time.
                XMSelectDotRow(
                    text = "否",
                    isSelected = gspState.not(),
                    onClick = {

                    }
                    )

            }
            NDLine(thickness = 10.dp)
            OnlineOpenWrapRow(title = "客户地址", content = {
                Text(text = model.mod?.custAddress.orEmpty())
            })
            NDLine(thickness = 10.dp)
            OnlineOpenWrapRow(title = "客户区域", content = {
                Text(text = model.mod?.areaName.orEmpty())
            })
            NDLine(thickness = 10.dp)
            OnlineOpenWrapRow(title = "联系方式", content = {
                Text(text = model.mod?.linkPhone.orEmpty())
            })


        }
    }

    /**
     * The heading always shows. The cells under it depend on the record's licence list.
     */
    @Composable
    fun licenceGroup(model: OnlineOpenErpDetailViewModel = viewModel()) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(10.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "客户资质信息",
                color = CustomColors.fc1,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
            // When mod or licenceList is null, or the list is empty, nothing follows the heading.
            // Otherwise each licence gets one preview cell, in list order.
            model.mod?.licenceList?.forEach {
                ErpLicencePreviewCell(licence = it )
            }
        }
    }


    /**
     * Holds a single "重新提交" button, padded 10dp at the sides, 6dp above and 10dp below.
     */
    @Composable
    private fun BottomToolBar(
        model: OnlineOpenErpDetailViewModel = viewModel()
    ) {
        getCurrentActivity()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .padding(top = 6.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(55.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The weight lets the button take the row's free width, because it is the row's
                // only child.
                NDNormalButton(
                        text = "重新提交",
                        modifier = Modifier.weight(1f),
                        onClick = {
                    }
                )

            }
        }
    }
}
